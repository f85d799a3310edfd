#!/usr/bin/env bash
# Maven generate-sources step (exec-maven-plugin; cwd = project basedir).
# Needs Debian's aapt (aapt + aapt2) and android-framework-res, unzip, a JDK (javap).
# Input: target/aar/{main,test}/*.aar (maven-dependency-plugin copy-dependencies, phase initialize).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test-only)
#  2. aapt2 compile: the app's res/ and each AAR's res/ (material's <macro>s inlined first)
#  3. aapt2 link against API-29 framework-res.apk + fw-sup.apk (API 30+ public ids), with
#     --stable-ids from the committed R.java -> target/resources.ap_ + the app's full R.java
#  4. that R.java is checked against the committed one, then dropped; each library gets an
#     R.java with the symbols of its R.txt (as AGP does) and the ids of the app's table
#  5. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
APP_PKG=com.norretor.collegelive
APP_R=src/main/java/${APP_PKG//.//}/R.java
MANIFEST=src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=${ANDROID_ALL:-$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar}
T=$PWD/target
for t in aapt aapt2 unzip javap; do command -v $t >/dev/null || { echo "android-res: $t missing"; exit 1; }; done
[ -f "$FW" ] || { echo "android-res: $FW missing (apt-get install android-framework-res)"; exit 1; }

# 1. AARs
mkdir -p "$T/classes" "$T/test-classes" "$T/aapt2"
res_args=() pkgs=() jobs_=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar) x=$T/aar/x/$(basename "$aar" .aar)
    rm -rf "$x" && mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
    [ $scope = main ] || continue
    # a non-empty R.txt: the library's code uses its own R class (with those symbols)
    [ -s "$x/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1) $x/R.txt")
    # 2. compile the library's resources
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      bash tools/fix-aar-res.sh "$x/res"
      aapt2 compile --dir "$x/res" -o "$T/aapt2/$n.zip" & jobs_+=($!)
      res_args+=(-R "$T/aapt2/$n.zip")
    fi
  done
done
aapt2 compile --dir src/main/res -o "$T/aapt2/app.zip" & jobs_+=($!)
for j in "${jobs_[@]}"; do wait "$j" || { echo "android-res: aapt2 compile failed"; exit 1; }; done

# 3. link; the app's resources come last (overlay: they win); fixed ids from the committed R.java
[ -f "$T/fw-sup.apk" ] || bash tools/fw-supplement.sh "$ANDROID_ALL" "$FW" "$T"
bash tools/stable-ids.sh "$APP_PKG" "$APP_R" src/main/res > "$T/stable-ids.txt"
rm -rf "$T/generated-sources/r" "$T/aapt2-r" && mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" --manifest "$MANIFEST" -A src/main/assets -I "$FW" -I "$T/fw-sup.apk" \
  --auto-add-overlay --no-version-vectors --stable-ids "$T/stable-ids.txt" \
  --java "$T/aapt2-r" "${res_args[@]}" -R "$T/aapt2/app.zip"

# 4. every id in the committed R.java must come out of aapt2 unchanged; compile the committed one
gen=$T/aapt2-r/${APP_PKG//.//}/R.java
ids() { awk '/static final class [a-z]+/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i+1) }
             t != "styleable" && /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+);/ {
               s = $0; sub(/.*final int /, "", s); split(s, kv, /[ =;]+/); v = kv[2]
               if (v ~ /^0x/) { h = tolower(substr(v, 3)); v = 0
                 for (i = 1; i <= length(h); i++) v = v * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1 }
               printf "%s/%s %d\n", t, kv[1], v }' "$1" | sort; }
# every id that the committed R.java gives must come out unchanged for the entries that res holds,
# and no other resource may take an id of the committed R.java
bad=$(awk 'FNR == NR { want[$1] = $2; byid[$2] = $1; next }
           ($1 in want) && want[$1] != $2 { print "changed: " $1 " " want[$1] " -> " $2; next }
           !($1 in want) && ($2 in byid) { print "taken: " $1 " has the id of " byid[$2] }' <(ids "$APP_R") <(ids "$gen"))
[ -z "$bad" ] || { echo "android-res: ids of $APP_R that aapt2 did not keep:"; echo "$bad" | head -20; exit 1; }
for p in "${pkgs[@]}"; do bash tools/lib-r.sh "$gen" "${p#* }" "${p%% *}" "$T/generated-sources/r"; done
# the project's own library modules share the app's resource table
for p in com.norretor.base com.norretor.calendar com.renrira.lib com.chuanglan.shanyan_sdk; do
  mkdir -p "$T/generated-sources/r/${p//.//}"; sed "s/^package .*/package $p;/" "$APP_R" > "$T/generated-sources/r/${p//.//}/R.java"; done

# 5. Robolectric (binary resources): the apk built above
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(( ${#res_args[@]} / 2 )) AAR res dirs, ${#pkgs[@]} library R packages, ids of $APP_R verified"
