package com.talrimex.mytelenor.genesys.flow

import com.talrimex.mytelenor.genesys.ProgramStart
import org.junit.Assert.assertTrue
import org.junit.Test

/** The care pages of the other menu (contact channels, insurances), each from sign-in through the menu to its result. */
class CareJobsTest : JobsTest() {

    private fun open(steps: String) = ProgramStart.run(login = LOGIN, seconds = 3, steps = steps)

    /** 20a: the contact channels, the video chat among them as the remote configuration turns it on. */
    @Test fun contactChannels() {
        val page = open("tap \"Other\"; tap \"Contact\"").last().texts
        listOf("Customer service", "Video chat", "Find a shop", "Book an appointment", "Open FAQ", "Open phone book")
            .forEach { assertTrue("$it in $page", it in page) }
    }

    /**
     * 18a, 18b: my insured device and the device offered insurance, from the back end's current and available insurances;
     * the offer's first package with the terms accepted, to its summary.
     */
    @Test fun insurances() {
        val screens = open("tap \"Other\"; tap \"Insurance\"; tap \"View offer\"; tap \"Choose this\"; tap \"I accept all\"; tap \"Continue\"")
        val page = screens.first { it.step == "tap \"Insurance\"" }.texts
        assertTrue("the insured and the offered device: $page", "Galaxy S24" in page && "iPhone 15" in page)
        val summary = screens.last().texts
        assertTrue("the summary: $summary", "iPhone 15" in summary && "Order" in summary)
    }
}
