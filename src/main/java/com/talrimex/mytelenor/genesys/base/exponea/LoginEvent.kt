package com.talrimex.mytelenor.genesys.base.exponea

/*
Model for Login event
 */
class LoginEvent(val action: String) : ExponeaEvent()
