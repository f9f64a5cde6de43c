#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
#  1. copies src/main/java into BUILD/main-src, less the files of pom.xml's left.out list;
#  2. unpacks the AARs that copy-dependencies put in BUILD/aar: their classes into BUILD/classes (test AARs into
#     BUILD/test-classes), their res fixed for aapt v1;
#  3. runs aapt once over src/main/res and every AAR's res: R.java for the app and each library package
#     (BUILD/generated-sources/aapt) and the resource apk BUILD/android/resources.ap_ that Robolectric loads.
# Usage: android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK "LEFT_OUT_FILES"
set -euo pipefail
base=$1; build=$2; fw=$3; left=${4:-}
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-res.sh: $tool missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "android-res.sh: $fw missing (apt-get install -y android-framework-res)" >&2; exit 1; }

src=$build/main-src
rm -rf "$src"; mkdir -p "$src"
cp -r "$base/src/main/java/." "$src/"
for f in $left; do
  [ -e "$src/$f" ] || { echo "android-res.sh: left.out names $f, which is not under src/main/java" >&2; exit 1; }
  rm -f "$src/$f"
done

ex=$build/aar/exploded gen=$build/generated-sources/aapt out=$build/android
rm -rf "$ex" "$gen"; mkdir -p "$ex" "$gen" "$out" "$build/classes" "$build/test-classes"
res=(); pkgs=()
for scope in compile runtime test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  for aar in "$build"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$ex/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"; done
    rm -f "$dest/META-INF/MANIFEST.MF"
    [ $scope = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
      res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
own=(); [ -d "$base/src/main/res" ] && own=(-S "$base/src/main/res")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${own[@]}" "${res[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$gen" -F "$out/resources.ap_"
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's#[ \t]*/\*\*.*?\*/[ \t]*\n##gs'
