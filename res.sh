#!/bin/sh
# Unpacks the AARs Maven copied to target/aar, puts their classes in target/classes and links
# the app's resources with theirs by Debian's aapt into R classes and target/app.ap_.
set -e
mkdir -p target/classes target/generated-sources/r
S="" P=""
for a in target/aar/*.aar; do
  n=$(basename "$a" .aar); d=target/aar-unpacked/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' {} +
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S \
  --extra-packages "${P#:}" -J target/generated-sources/r -F target/app.ap_
