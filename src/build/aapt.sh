#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: aapt.sh <basedir> <build dir>
# - puts every unpacked AAR's classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test)
# - runs Debian's aapt on the app's res, stubs/res and every AAR's res -> target/app.ap_ + R.java files
set -euo pipefail
BASE="$1"; OUT="$2"
AAPT="${AAPT:-aapt}"
FRAMEWORK="${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}"
# app packages that need an R class besides the manifest's (not com.example.module_hp_zao_yin or com.ll.permission: given)
EXTRA_APP_PKGS=com.example.module_hp_zao_yin_media:com.dev.module_measure
GEN="$OUT/generated-sources/r"

mkdir -p "$OUT/classes" "$OUT/test-classes"
rm -rf "$GEN"; mkdir -p "$GEN"

# unzip each copied .aar (target/aar-files/{main,test,classes-only}/*.aar) into target/aar/<scope>/<name>/
for scope in main test classes-only; do
  rm -rf "$OUT/aar/$scope"; mkdir -p "$OUT/aar/$scope"
  for a in "$OUT/aar-files/$scope"/*.aar; do
    [ -f "$a" ] || continue
    unzip -qo "$a" -d "$OUT/aar/$scope/$(basename "$a" .aar)"
  done
done

# aapt v1 cannot read two things that AAPT2-built AARs contain; rewrite them in the unpacked copies:
#  <id name="x"/>                               -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/> -> <attr name="android:foo"/>
find "$OUT/aar/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

unzip_jars() { # $1 = aar dir root, $2 = destination classes dir
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    [ -d "$d" ] || continue
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$2"
    done
  done
  return 0
}
unzip_jars "$OUT/aar/main" "$OUT/classes"
unzip_jars "$OUT/aar/classes-only" "$OUT/classes"   # ARouter, support-compat/-fragment 28: res never read
unzip_jars "$OUT/aar/test" "$OUT/test-classes"

# resource dirs: app first (highest priority), the stand-ins' res, then every AAR with a res/ folder
RES_ARGS=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
PKGS="$EXTRA_APP_PKGS"
for d in $(ls -d "$OUT"/aar/main/*/ | sort); do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PKGS="$PKGS:$pkg"
  fi
done

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  --extra-packages "$PKGS" \
  -J "$GEN" \
  -F "$OUT/app.ap_"
