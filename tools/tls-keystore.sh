#!/usr/bin/env bash
# Maven generate-test-resources step: a self-signed certificate for the backend stand-in (127.0.0.1,
# localhost), made on this machine, never committed. target/tls/backend.p12 holds the key (the
# stand-in's javax.net.ssl.keyStore), target/tls/trust.p12 only the certificate (the tests' trust).
# usage: tls-keystore.sh PASSWORD
set -euo pipefail
D=target/tls PASS=$1
[ -f $D/trust.p12 ] && exit 0
rm -rf $D && mkdir -p $D
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext SAN=ip:127.0.0.1,dns:localhost -storetype PKCS12 -keystore $D/backend.p12 -storepass "$PASS" -noprompt
keytool -exportcert -alias backend -keystore $D/backend.p12 -storepass "$PASS" -file $D/backend.crt
keytool -importcert -alias backend -file $D/backend.crt -storetype PKCS12 -keystore $D/trust.p12 -storepass "$PASS" -noprompt
