/*
 * Holds constants shared by the call code. Callback names for the call lifecycle and PAG playback
 * sit next to event names, most of which are a callback name with an _Event suffix. View
 * identifiers for containers and buttons and two barrier types follow.
 */
package com.evsalio.miyou.rtcx

object Consts {
    // TRTC SDK app ids
    const val SDK_APPID = 0
    const val SDK_APPID_Dev = 0



    /**
     * Compare against the string values, not the constant names: ON_MINI_ICON_CLICK holds
     * onZoomAction.
     */
    const val ON_CALL_CONNECTED="onCallConnected"
    const val ON_CALL_ENTER = "onCallEnter"
    const val ON_CALL_ACCEPT="onCallAccept"
    const val ON_CALL_REFUSE="onCallRefuse"
    const val ON_CALL_CANCEL="onCallCancel"
    const val ON_CALL_DISCONNECTED="onCallDisconnected"
    const val ON_CALL_END="onCallEnd"
    const val ON_CALL_ERROR="onCallError"
    const val ON_MINI_ICON_CLICK="onZoomAction"
    const val ON_FU_HANDLER_INITIALIZE="onFUHandlerInitialized"
    const val ON_PREVIEW_VIDEO_VIEW_ATTACH="onPreviewVideoAttach"
    const val ON_BUTTONS_HIDDEN="onButtonsHidden"
    const val ON_BLUR_SWITCH="onBlurSwitch"
    const val PAG_ON_REPEAT="onRepeat"
    const val PAG_ON_FINISHED="onFinished"
    /**
     * The mini icon and PAG event values use a lowercase _event suffix, and the PAG ones add _pag,
     * so they can't be built by appending _Event to a callback name.
     */
    const val MINI_ICON_CLICK_EVENT="onMiniIconClick_event"
    /**
     * ON_CALL_ENTER and ON_CALL_ERROR have no _EVENT counterpart. Room entry instead has these
     * separate success and error events.
     */
    const val ENTER_ROOM_EVENT="onEnterRoom_EVENT"
    const val ENTER_ROOM_ERROR_EVENT="onEnterRoomError_EVENT"
    const val CONNECTED_EVENT="onCallConnected_Event"
    const val ACCEPT_EVENT="onCallAccept_Event"
    const val REFUSE_EVENT="onCallRefuse_Event"
    const val CANCEL_EVENT="onCallCancel_Event"
    const val DISCONNECTED_EVENT="onCallDisconnected_Event"
    const val END_EVENT="onCallEnd_Event"
    const val FU_HANDLER_INITIALIZE_EVENT="onFUHandlerInitialized_Event"
    const val PREVIEW_VIDEO_VIEW_ATTACH_EVENT="onPreviewVideoAttach_Event"
    const val HIDE_BUTTONS_EVENT="onButtonsHidden_Event"
    const val BLUR_SWITCH_EVENT="onBlurSWitch_Event"
    const val PAG_ON_REPEAT_EVENT="onRepeat_event_pag"
    const val PAG_ON_FINISHED_EVENT="onFinished_event_pag"





    /**
     * These values are case-sensitive strings. BLUR's value starts with a capital letter, unlike
     * the other button ids.
     */
    const val CONTAINER_ACCEPT="acceptContainer"
    const val CONTAINER_CANCEL="cancelContainer"
    const val CONTAINER_AVATAR="avatarContainer"

    const val BLUR="BlurButton"
    const val REFUSE="refuseButton"
    const val ACCEPT="acceptButton"
    const val CANCEL="cancelButton"
    const val CONTAINER_HANG_UP="hangUpContainer"

    const val MUTE="muteButton"
    const val SPEAKER="speakerButton"
    const val SWITCH_CAMERA="switchCameraButton"
    const val HANG_UP="hangUpButton"
    const val MINI_ICON="miniIconButton"

    const val BARRIER_TYPE_CLOSE_CAMERA="barrierTypeCloseCamera"
    const val BARRIER_TYPE_SEX="barrierTypeSex"


}
