#!/usr/bin/env bash
# Called by the pom before compiling: unpacks the AARs that Maven copied to target/aar, puts their
# classes on the classpath (target/classes), and compiles the app's and the libraries' resources
# with Debian's aapt into R.java (target/r) and the resource package that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar-x" "$T/r"
mkdir -p "$T/r" "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# aapt 1 does not read three forms that newer AARs use.
sed -i -E -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
  "$T"/aar-x/*/res/values*/*.xml
packages=com.sample.notes.app:androidx.appcompat:androidx.activity
packages+=:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core
packages+=:androidx.customview.poolingcontainer:androidx.fragment:androidx.lifecycle.runtime
packages+=:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.startup:androidx.swiperefreshlayout
packages+=:com.bumptech.glide:com.chad.library:com.qmuiteam.qmui
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/r" -F "$T/app.ap_" \
  --extra-packages "$packages"
echo "android_resource_apk=$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
