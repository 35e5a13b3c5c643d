package com.jalnenix.fiba.ext
