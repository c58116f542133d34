#!/usr/bin/env bash
# Called by Maven (generate-sources) with the target folder: unpacks each AAR's classes onto the
# class path, compiles the resources with Debian's aapt and tells Robolectric where they lie.
set -euo pipefail
t=$1
cd "$(dirname "$0")"
unpack() { # folder of AARs, folder that takes their classes
  for a in "$t/$1"/*.aar; do
    d=${a%.aar}
    rm -rf "$d" && mkdir -p "$d" "$2"
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d "$2"
    if [ -d "$d/res" ]; then
      # aapt knows ids only in the older form <item type="id"/>, and the framework it links
      # against (Android 10) has no android:lStar
      find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
      res+=(-S "$d/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
}
res=(); packages=()
unpack aar "$t/classes"
unpack aar-test "$t/test-classes"
r=$t/generated-sources/r
rm -rf "$r" && mkdir -p "$r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -m -J "$r" -F "$t/resources.ap_"
# The app's R and material3's R are part of the source, with the ids that res/values/public.xml pins.
rm "$r/com/example/fooddeliveryproject/R.java" "$r/androidx/compose/material3/R.java"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.fooddeliveryproject
END
