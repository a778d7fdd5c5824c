package com.lordevan.app.ui.icon
