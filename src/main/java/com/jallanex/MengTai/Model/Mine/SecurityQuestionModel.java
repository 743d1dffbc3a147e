/*
 * Read-only pair of a question text and its uuid, both null unless filled from outside.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class SecurityQuestionModel implements Serializable {

    private String question;
    private String uuid;

    public String getQuestion() {
        return question;
    }

    public String getUuid() {
        return uuid;
    }
}
