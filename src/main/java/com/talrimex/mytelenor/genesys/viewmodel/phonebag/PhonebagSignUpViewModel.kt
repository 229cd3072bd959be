package com.talrimex.mytelenor.genesys.viewmodel.phonebag

import com.talrimex.mytelenor.genesys.viewmodel.netvilleprize.NetvillePrizeSignUpViewModel

/**
 * The phonebag sign-up sheet holds the same name, email and Send state as the prize sign-up sheet.
 */
typealias PhonebagSignUpViewModel = NetvillePrizeSignUpViewModel
