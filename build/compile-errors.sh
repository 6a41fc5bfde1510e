#!/usr/bin/env bash
# Prints how many compile errors ECJ reported for main (target/ecj-main.log) and fails when that is
# more than the count recorded in .ci/compile-errors (the ratchet; lower it as errors go).
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
log="$target/ecj-main.log"
count=0
if [ -f "$log" ]; then
  count=$(grep -c '^[0-9]*\. ERROR in ' "$log" || true)
fi
allowed=$(tr -dc '0-9' < "$base/.ci/compile-errors")
echo "compile errors in main: $count (allowed: $allowed, .ci/compile-errors)"
if [ "$count" -gt "$allowed" ]; then
  echo "compile-errors: main has more compile errors than .ci/compile-errors allows; see $log" >&2
  exit 1
fi
