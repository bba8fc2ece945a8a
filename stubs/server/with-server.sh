#!/usr/bin/env bash
# Runs a command with the stand-in station server up on 127.0.0.1:443.
# Makes its TLS certificate and the truststore the test JVM trusts (in .server/, once), starts
# server.py, runs "$@", then stops the server. Usage: bash stubs/server/with-server.sh CMD...
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
top=$(cd "$here/../.." && pwd)
tls=$top/.server
mkdir -p "$tls"
if [ ! -f "$tls/truststore.p12" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout "$tls/key.pem" -out "$tls/cert.pem" \
    -subj /CN=app.radiohost.example \
    -addext "subjectAltName=DNS:app.radiohost.example,DNS:media.example,DNS:app.example" 2>/dev/null
  keytool -importcert -noprompt -alias station -file "$tls/cert.pem" \
    -keystore "$tls/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null
fi
python3 "$here/server.py" "$tls/cert.pem" "$tls/key.pem" > "$tls/server.log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true' EXIT
for _ in $(seq 50); do
  grep -q serving "$tls/server.log" 2>/dev/null && break
  kill -0 $pid 2>/dev/null || { cat "$tls/server.log"; exit 1; }
  sleep 0.2
done
"$@"
