#!/bin/bash
# Unpack AARs, link all res/ with aapt v1, write R.java + resources.apk + Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"; T=${1:-$PWD/target}; A=$T/aars; export MT=$T/macros.tsv
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/assets
cp -r src/main/assets/. $T/assets/ 2>/dev/null || true
RES=(-S src/main/res -S stubs/res); PKGS=(com.google.android.gms.ads)
for aar in $A/main/*.aar; do
  d=${aar%.aar}; unzip -qo "$aar" -d "$d"
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' '*module-info.class'
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' '*module-info.class'; done
  [ -d "$d/res" ] || continue
  # aapt2-only syntax -> aapt v1: <id name=x/>, format= on android: attrs, forward @id/ refs
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$d"/res/values*/*.xml
  sed -i 's#"@id/#"@+id/#g' "$d"/res/layout*/*.xml 2>/dev/null || true
  # newer AARs: drop API 30+ qualified dirs (@android:color/system_*), keep core's android:lStar R field via a local attr
  rm -rf "$d"/res/*-v3[0-9]
  sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$d"/res/values/values.xml
  RES+=(-S "$d/res")
  PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
for aar in $A/test/*.aar; do   # test-only AARs (androidx.test:monitor ...) -> test class path
  [ -e "$A/main/$(basename "$aar")" ] && continue
  d=${aar%.aar}; unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d $T/test-classes -x 'META-INF/MANIFEST.MF' '*module-info.class'
done
# material >= 1.9: expand aapt2 <macro>s textually (single level), then drop them
perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' $A/main/*/res/values/values.xml > $T/macros.tsv
F=$(grep -rlE '<macro|@macro/' $A/main/*/res || true)
[ -n "$F" ] && perl -i -pe 'BEGIN{open M,"<",$ENV{MT}; while(<M>){chomp; ($k,$v)=split /\t/; $m{$k}=$v}} s#\@macro/(\w+)#$m{$1}#g; s#\s*<macro name=.*?</macro>##g' $F
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_merged_assets=$T/assets
android_custom_package=com.as.sticky.notes.notepad.widget
P
