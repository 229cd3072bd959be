package com.talrimex.mytelenor.genesys.base.exponea

/*
Model for Logout event
 */
class LogoutEvent(val action: String = ExponeaAction.LOGOUT.value) : ExponeaEvent()
