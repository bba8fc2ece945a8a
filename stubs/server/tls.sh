#!/usr/bin/env bash
# Makes, once, the stand-in server's TLS certificate for the station's three host names and the
# truststore that the test JVM is given (pom.xml's argLine), in .server/.
set -euo pipefail
tls=$(cd "$(dirname "$0")/../.." && pwd)/.server
mkdir -p "$tls"
[ -f "$tls/truststore.p12" ] && exit 0
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout "$tls/key.pem" -out "$tls/cert.pem" \
  -subj /CN=app.radiohost.example \
  -addext "subjectAltName=DNS:app.radiohost.example,DNS:media.example,DNS:app.example" 2>/dev/null
keytool -importcert -noprompt -alias station -file "$tls/cert.pem" \
  -keystore "$tls/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
