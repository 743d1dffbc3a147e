/*
 * Read-only questionnaire entry holding a question count, image, red envelope, title and uuid. The
 * count and the red envelope are strings, not numbers, so callers must parse them before any
 * arithmetic.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class AwardWinningListModel implements Serializable {

    private String questionCount;
    private String questionnaireImage;
    private String redEnvelope;
    private String title;
    private String uuid;

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuestionnaireImage() {
        return questionnaireImage;
    }

    public String getRedEnvelope() {
        return redEnvelope;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
