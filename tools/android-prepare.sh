#!/usr/bin/env bash
# Called by the build (maven-antrun-plugin, phase generate-sources) after
# maven-dependency-plugin has copied the AAR dependencies to
# target/aar-files/main (compile scope) and target/aar-files/test (all scopes:
# the test ones are those not also in main).
#  1. unpacks each AAR to target/aar/<scope>/<name>/ and its classes.jar
#     (+ libs/*.jar) into target/classes or target/test-classes, which are on
#     Maven's compile/test class paths (Maven itself never unpacks an AAR);
#  2. aapt compiles src/main/res plus every AAR's res/ into one resource table:
#     target/aapt/resources.ap_ (binary resources for Robolectric) and R.java for
#     the app package and for every library package (--extra-packages), all with
#     the same ids (an AAR's classes.jar has no R class: the app build makes it);
#  3. writes com/android/tools/test_config.properties (what AGP would write) so
#     Robolectric finds the manifest, the resource apk and the R package.
# needs: unzip, aapt (Debian packages unzip, aapt, android-framework-res)
# usage: android-prepare.sh <basedir> <build dir> <android.jar-like file for aapt -I>
set -euo pipefail
base=$1; build=$2; include=$3
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-prepare: $tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$include" ] || { echo "android-prepare: $include missing: apt-get install -y android-framework-res" >&2; exit 1; }
manifest=$base/src/main/AndroidManifest.xml
gen=$build/generated-sources/aapt
out=$build/aapt
rm -rf "$gen" "$out" "$build/aar"; mkdir -p "$gen" "$out" "$build/classes" "$build/test-classes"

has_lstar=$(unzip -p "$include" resources.arsc | grep -ac lStar || true); [ "$has_lstar" = 0 ] && has_lstar=
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res=(-S "$base/src/main/res")
pkgs=()
n=0
for scope in main test; do
  classes=$build/classes; [ $scope = test ] && classes=$build/test-classes
  for aar in "$build"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    if [ $scope = test ] && [ -e "$build/aar-files/main/$(basename "$aar")" ]; then continue; fi
    d=$build/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$d/res" ]; then
      # aapt2 shorthand that Debian's aapt (aapt1) does not read: <id name="x"/>
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
      # android:lStar (API 31, androidx.core's ColorStateListItem) is not in an
      # API 29 framework-res.apk: drop it there (R.styleable then lacks that index)
      if [ -z "$has_lstar" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E '/<attr name="android:lStar"\s*\/>/d' {} +
      fi
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    n=$((n + 1))
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt1 knows the API 29 flags only: the copy it links drops foregroundServiceType (API 34's
# systemExempted); Robolectric reads the manifest itself
sed -E 's/ android:foregroundServiceType="[^"]*"//' "$manifest" > "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$out/AndroidManifest.xml" "${res[@]}" -I "$include" \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"

props=$build/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-prepare: $n AARs unpacked; R.java for $app_pkg + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages; $out/resources.ap_"
