#!/usr/bin/env bash
# Run by Maven (maven-antrun-plugin, phase generate-sources) after maven-dependency-plugin has copied
# the AARs to target/aar-files and target/test-aar-files. It
#  1. unpacks each AAR to target/aar/NAME/ (target/test-aar/NAME/);
#  2. compiles the app's and all AARs' resources with AAPT1 against Debian's framework-res.apk (API 29)
#     into target/app-res.apk (resources.arsc + AndroidManifest.xml, read by Robolectric) and
#     target/generated-sources/r/**/R.java for the app and every library package, with one set of ids.
set -euo pipefail
cd "$(dirname "$0")"
T=target
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for kind in aar test-aar; do
  mkdir -p "$T/$kind"
  for f in "$T/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f"); }
  done
done

# AAR values are written for AAPT2; rewrite the two forms AAPT1 rejects:
#   <id name="x"/>                                  -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/> in styleables -> <attr name="android:x"/>
find "$T/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +

# Newer AARs (material >= 1.7, androidx.core >= 1.7) need three more rewrites:
#   <macro name="m">v</macro> (AAPT2 only): inline @macro/m as v everywhere, drop the macro
#   <dimen name="d">30%</dimen>            -> <item name="d" type="dimen" format="fraction">30%</item>
#   <attr name="android:lStar"/> in a styleable (API 31, not in framework-res 29) -> a local attr
#     android_lStar: same R field name ColorStateListItem_android_lStar, never set, as on API < 31
find "$T/aar" -path '*/res/values/*.xml' -exec sed -n -E \
  's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1([^A-Za-z0-9_.])|\2\\1|g#p' {} + > "$T/aar-macros.sed"
find "$T/aar" -path '*/res/*/*.xml' -exec sed -i -E -f "$T/aar-macros.sed" \
  -e '/<macro name=/d' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#' {} +

# AAPT1 can't resolve an @id/x that a layout defines (@+id/x) further down the same file:
# declare every id named in the libraries' R.txt up front, in a resource folder of our own.
mkdir -p "$T/aar-ids/values"
{ echo '<resources>'
  find "$T/aar" -name R.txt -exec awk '$2 == "id" { print "  <item type=\"id\" name=\"" $3 "\"/>" }' {} + | sort -u
  echo '</resources>'; } > "$T/aar-ids/values/ids.xml"

res=(-S src/main/res -S "$T/aar-ids")   # first match wins: the app overrides the libraries
pkgs=()
for d in "$T"/aar/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # the library's code may read its R class: generate one for its package
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
# the app's code also reads R from these packages (one set of ids for all)
pkgs+=(com.github.draralor resources)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
# --max-res-version 30: skip -v31+ folders (android:lStar, @android:color/system_*: not in API 29)
"$AAPT" package -f -m --auto-add-overlay --max-res-version 30 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" ${assets[@]+"${assets[@]}"} \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d: -)" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
