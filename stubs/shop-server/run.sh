#!/bin/sh
# Starts the stand-in shop server on 127.0.0.1 (port: first argument, default 8080).
# Run from the project root; the catalogue is read from stubs/shop-server/data/catalogue.json.
set -e
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar"
OUT=target/shop-server
mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -d "$OUT" -cp "$GSON" $(find stubs/shop-server/src -name '*.java')
exec java -cp "$OUT:$GSON" shopserver.ShopServer "${1:-8080}"
