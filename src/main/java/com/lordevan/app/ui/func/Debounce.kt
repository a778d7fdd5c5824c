package com.lordevan.app.ui.func
