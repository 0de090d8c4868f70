/*
 * Builds the TSO_DATA body for the EXPERIENCES_PARTICIPATE call in two forms. Both constructors
 * add an optional TOKEN, then PROCESS and CONTESTID; the second can also add a QUESTIONNAIRE
 * sublist of numbered question and answer pairs. The sublist goes into the body's list section,
 * apart from the flat attributes.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.models.QuestionnaireModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ExperienceParticipateRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "EXPERIENCES_PARTICIPATE";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    /**
     * Sends only the contest, with no QUESTIONNAIRE sublist.
     */
    public ExperienceParticipateRequest(int contestId) {

        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        ApiAttributeModel attributeContestId = new ApiAttributeModel(String.valueOf(contestId), "CONTESTID");
        requestBody.getAttributes().getAttribute().add(attributeContestId);

    }

    /**
     * Repeats the token, process and contest steps of the single-argument constructor, then adds
     * the questionnaire, so a change to the shared steps has to be made in both constructors.
     */
    public ExperienceParticipateRequest(int contestId, ArrayList<QuestionnaireModel> questionnaire) {

        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        ApiAttributeModel attributeContestId = new ApiAttributeModel(String.valueOf(contestId), "CONTESTID");
        requestBody.getAttributes().getAttribute().add(attributeContestId);

        // A null list adds no sublist, while an empty list still adds a QUESTIONNAIRE sublist with
        // no attributes.
        if (questionnaire != null)
        {
            ArrayList<ApiAttributeModel> attributes = new ArrayList<>();
            ApiAttributeSublist sublist = new ApiAttributeSublist();
            sublist.setName("QUESTIONNAIRE");

            // Incremented before use, so numbering starts at 1; two entries give QUESTION1,
            // ANSWER1, QUESTION2, ANSWER2, in that interleaved order.
            int i = 0;
            for (QuestionnaireModel questionnaireModel : questionnaire) {
                i++;

                String qName = "QUESTION" + i;
                String aName = "ANSWER" + i;

                ApiAttributeModel attrQuestion = new ApiAttributeModel(questionnaireModel.getQuestion(), qName);
                ApiAttributeModel attrAnswer = new ApiAttributeModel(questionnaireModel.getAnswer(), aName);

                attributes.add(attrQuestion);
                attributes.add(attrAnswer);
            }

            // Attributes are built in a local list first and copied in at once, after the sublist
            // has been named.
            sublist.getAttribute().addAll(attributes);
            requestBody.getAttributes().getList().add(sublist);
        }

    }

}
