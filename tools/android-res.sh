#!/usr/bin/env bash
# Runs at Maven's generate-sources (exec-maven-plugin).
#   android-res.sh <basedir> <build dir> <framework-res.apk>
# In:  <build dir>/aar/main/*.aar, <build dir>/aar/test/*.aar (maven-dependency-plugin copy-dependencies)
# Out: <build dir>/classes/**         classes.jar (+ libs/*.jar) of every main AAR
#      <build dir>/test-classes/**    classes.jar of every test AAR (androidx.test:monitor, ...)
#      <build dir>/resources.ap_      compiled resources + binary manifest (Robolectric android_resource_apk)
#      <build dir>/generated-sources/r/**/R.java   final int ids for the app and every library package
set -euo pipefail
BASE=$1
T=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

EX=$T/aar-exploded
GEN=$T/generated-sources/r
rm -rf "$EX" "$GEN"
mkdir -p "$EX" "$GEN" "$T/classes" "$T/test-classes"

res_args=()
pkgs=()
explode() {   # $1: folder of .aar files, $2: class output folder, $3: yes = merge the AAR's res
  local aar name d pkg j
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$EX/$name
    [ -e "$d" ] && continue          # aar/test also lists the main AARs: done already
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    if [ "$3" = yes ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # AAR values.xml is written for aapt2; make it aapt(1)-readable:
      #  <id name="x"/>                          -> <item type="id" name="x"/>
      #  <attr format="float" name="android:y"/> -> <attr name="android:y"/>  (aapt1: "already defined")
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      #  layouts refer to ids declared further down ("@id/x" before "@+id/x"): aapt1 wants "@+id/x"
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] || { echo "android-res.sh: no package in $d/AndroidManifest.xml" >&2; exit 1; }
      res_args+=(-S "$d/res")
      pkgs+=("$pkg")
    fi
  done
}
explode "$T/aar/main" "$T/classes" yes
explode "$T/aar/test" "$T/test-classes" no

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi

# -S order: the app's res first (leftmost wins), then the libraries; --auto-add-overlay lets
# the later -S folders add resources. -m -J: R.java per package, ids are "public static final int".
echo "android-res.sh: aapt: app + ${#pkgs[@]} library packages -> $T/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  "${extra[@]}" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
