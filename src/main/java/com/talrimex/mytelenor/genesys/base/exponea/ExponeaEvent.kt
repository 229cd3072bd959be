package com.talrimex.mytelenor.genesys.base.exponea

/*
Base Class for all Exponea Events
 */
abstract class ExponeaEvent
