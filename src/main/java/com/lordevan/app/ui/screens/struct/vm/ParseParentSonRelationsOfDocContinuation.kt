package com.lordevan.app.ui.screens.struct.vm
