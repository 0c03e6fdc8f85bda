package team.opay.pay.pakistan.util

class CreateDbCanImportUtilsStartProductDbFile {
    // This body always fails with a NullPointerException.
    fun getFilePath() {
        throw NullPointerException()
    }
}
