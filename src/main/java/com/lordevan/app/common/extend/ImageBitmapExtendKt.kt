package com.lordevan.app.common.extend
