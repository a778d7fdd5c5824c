/* Placeholder for the video script that SiSeWebViewChromeClient injects into web pages (the original is not known): does nothing. */
