#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that the dependency plugin copied to target/aars
# (their classes into target/classes, the test-only ones into target/test-classes), then compiles
# src/main/res with the AARs' resources using Debian's aapt: R for the app and each AAR's package,
# target/resources.ap_, and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$t"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/unpacked/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  dest=$t/classes
  [[ -f $t/aars/main/$name.aar ]] || dest=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"
  done
  rm -rf "$dest/META-INF"
  [[ $dest == "$t/classes" ]] || continue
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # The project holds this package's R itself (src/main/java/com/android/databinding/library/R.java).
  [[ $package == com.android.databinding.library ]] || packages+=("$package")
done
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${res[@]}" "${assets[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.lanletec.myshopping.list
PROPS
