/*
 * Empty marker interface: implementers share one type but gain no members.
 */
package com.talrimex.mytelenor.genesys.core.model

interface ListItem
