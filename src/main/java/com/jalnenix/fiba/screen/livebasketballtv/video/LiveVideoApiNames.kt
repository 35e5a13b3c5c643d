package com.jalnenix.fiba.screen.livebasketballtv.video

/**
 * Names of the live video API values the screen module provides and the presenter injects.
 */
const val LiveVideoApiIOutletKeyName = "live_video_api_outlet_key"

const val LiveVideoApiRefererName = "live_video_api_referer"
