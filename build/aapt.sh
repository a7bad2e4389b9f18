#!/usr/bin/env bash
# Makes R.java for the app and for every unpacked AAR that has resources, and the resource
# package Robolectric loads (target/app.ap_). Called by the pom's antrun step.
set -euo pipefail
base=$1; target=$2; framework=$3
res=(-S "$base/src/main/res")
packages=(com.yalantis.ucrop)
for dir in "$target"/aars/*/; do
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -A "$base/src/main/assets" -I "$framework" -J "$target/generated-sources/r" \
    -F "$target/app.ap_" --extra-packages "$extra"
# The first commit holds the app's generated Manifest.java already: keep one copy.
rm -f "$target/generated-sources/r/com/eldetix/waterstationseller/Manifest.java"
