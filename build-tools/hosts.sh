#!/usr/bin/env bash
# Points the host names the app calls (standin-hosts.txt) at this machine: writes a hosts file and a
# self-signed certificate for them (server.p12 for the stand-in server, trust.p12 for the app's JVM).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
D=${1:-$ROOT/app/target}/stand-in
L=$ROOT/build-tools/standin-hosts.txt
mkdir -p "$D"
[ "$D/hosts" -nt "$L" ] && [ -f "$D/trust.p12" ] && grep -q "^${2:-127.0.0.1} " "$D/hosts" && exit 0
rm -f "$D"/*
IP=${2:-127.0.0.1}
while read -r h; do [ -n "$h" ] && echo "$IP $h"; done <"$L" >"$D/hosts"
# the OSS SDK checks the certificate against its endpoint's host, which must not resolve here
san=$(grep -v '^$' "$L" | sed 's/^/dns:/' | paste -sd, -),dns:oss-cn-hangzhou.aliyuncs.com,ip:127.0.0.1
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=$san" -keystore "$D/server.p12" -storetype PKCS12 -storepass standin -keypass standin >/dev/null 2>&1
keytool -exportcert -alias standin -keystore "$D/server.p12" -storepass standin -file "$D/standin.cer" >/dev/null 2>&1
keytool -importcert -noprompt -alias standin -file "$D/standin.cer" -keystore "$D/trust.p12" -storetype PKCS12 \
  -storepass standin >/dev/null 2>&1
