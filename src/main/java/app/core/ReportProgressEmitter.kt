package app.core

class ReportProgressEmitter(val subject: ImsPrivilegeChecker) : (Int, Int, String) -> Unit {
    // The first call only arms the emitter; later calls are forwarded
    override fun invoke(progress: Int, total: Int, details: String) {
        if (subject.registered) {
            subject.imsHelper.onNext(ReportProgressEvent(progress, total, details))
        }
        else {
            // This call's progress, total and details are dropped rather than sent.
            subject.registered = true
        }
    }
}
