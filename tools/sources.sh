#!/usr/bin/env bash
# Maven generate-sources step: target/src-main = src/main/java as links, less the files that
# excluded-sources.txt lists (paths under src/main/java, one a line; # starts a comment).
set -euo pipefail
T=$PWD/target/src-main
rm -rf "$T" && mkdir -p "$(dirname "$T")"
cp -rs "$PWD/src/main/java" "$T"
n=0
while read -r f; do
  f=${f%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  [ -e "$T/$f" ] || [ -L "$T/$f" ] || { echo "sources: excluded-sources.txt names $f, which src/main/java lacks"; exit 1; }
  rm -f "$T/$f"; n=$((n + 1))
done < excluded-sources.txt
echo "sources: $(find "$T" -name '*.kt' -o -name '*.java' | wc -l) files in the build, $n kept out"
