/*
 * Value holder that pairs a non-null survey result with a non-null responses list; equals,
 * hashCode and toString all derive from these two fields.
 */
package app.core;

import java.util.List;

abstract class SurveyReportBase extends SurveyReportContract {
    private final SurveyResult result;
    private final List responses;

    public SurveyReportBase(SurveyResult surveyResult, List list) {
        if (surveyResult == null) {
            throw new NullPointerException("Null result");
        }
        this.result = surveyResult;
        if (list == null) {
            throw new NullPointerException("Null responses");
        }
        this.responses = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any SurveyReportContract and compares through its getters, so other
        // implementations with an equal result and equal responses match.
        if (obj instanceof SurveyReportContract) {
            SurveyReportContract surveyReportContract = (SurveyReportContract) obj;
            if (this.result.equals(surveyReportContract.getResult()) && this.responses.equals(surveyReportContract.getResponses())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List getResponses() {
        return this.responses;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, in the same field order that equals
        // uses.
        return ((this.result.hashCode() ^ 1000003) * 1000003) ^ this.responses.hashCode();
    }

    @Override
    public SurveyResult getResult() {
        return this.result;
    }

    @Override
    public String toString() {
        // Produces, for example, SurveyReport{result=R, responses=[a, b]} when the list prints as
        // [a, b].
        StringBuilder sb = new StringBuilder("SurveyReport{result=");
        sb.append(this.result);
        sb.append(", responses=");
        sb.append(this.responses);
        sb.append("}");
        return sb.toString();
    }
}
