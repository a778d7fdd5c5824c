package com.lordevan.base.utils
