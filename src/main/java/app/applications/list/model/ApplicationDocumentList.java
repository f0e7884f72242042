/*
 * API model wrapping the document items of an application; the list passed to the constructor is
 * stored by reference and the field cannot be reassigned.
 */
package app.applications.list.model;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;

import app.common.model.ApiModelBase;

import java.util.List;

public class ApplicationDocumentList extends ApiModelBase {

    public final List<ApplicationDocumentItem> items;


    public ApplicationDocumentList(List<ApplicationDocumentItem> items,
                                   List<ApplicationDocumentViewModel> pdfDocumentList) {
        this.items = items;
    }


}
