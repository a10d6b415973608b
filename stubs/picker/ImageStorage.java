// Stand-in for the image picker library: the folder camera pictures go to.
package picker;

public enum ImageStorage {
    DCIM
}
