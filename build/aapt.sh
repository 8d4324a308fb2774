#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar and target/test-aar, puts
# their classes on the class paths and links the app's and the AARs' resources into R classes and
# target/app.ap_, which Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd target
res=() packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
for aar in test-aar/*.aar; do
  unzip -qo "$aar" classes.jar -d "${aar%.aar}"
  unzip -qo "${aar%.aar}/classes.jar" -d test-classes
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  -F app.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
