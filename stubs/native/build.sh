#!/usr/bin/env bash
# Builds stubs/native/encryption.c into OUT_DIR/libEncryption.so against the JDK's JNI headers
# (JAVA_HOME, else the JDK of javac on the PATH). usage: build.sh OUT_DIR
set -euo pipefail
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$1"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" \
  -o "$1/libEncryption.so" "$(dirname "$0")/encryption.c"
