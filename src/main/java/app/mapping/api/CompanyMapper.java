/*
 * Converts a company API model into a company data model. The string id is parsed into a long. The
 * remaining twenty-eight values are copied unchanged, covering names, size, pictures,
 * descriptions, web links, contact details, branch names, colour code and listing flags.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.CompanyApiModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;

import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * CompanyMapper
 */

public class CompanyMapper extends BaseApiToDataMapper {


  public CompanyMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object source) {
    val api = (CompanyApiModel)source;
    val data = new CompanyDataModel();
    // Long.parseLong throws NumberFormatException for a null, empty or non-numeric id, before any
    // other field is set. For example, "105" becomes 105L.
    data.setId(Long.parseLong(api.getId()));
    data.setName(api.getName());
    data.setNameLong(api.getNameLong());
    data.setSize(api.getSize());
    data.setCompanyLogoUrl(api.getCompanyLogoUrl());
    data.setCompanyHeaderPhoto(api.getCompanyHeaderPhoto());
    data.setCompanyTopTenPicture(api.getCompanyTopTenPicture());
    data.setCompanyFoundingYear(api.getCompanyFoundingYear());
    data.setCompanySales(api.getCompanySales());
    data.setCompanyDescription(api.getCompanyDescription());
    data.setCompanyDescription2(api.getCompanyDescription2());
    data.setCompanyFacebook(api.getCompanyFacebook());
    data.setCompanyXing(api.getCompanyXing());
    data.setCompanyLinkedin(api.getCompanyLinkedin());
    data.setCompanyInstagram(api.getCompanyInstagram());
    data.setCompanyWebsite(api.getCompanyWebsite());
    data.setCompanyContactName(api.getCompanyContactName());
    data.setCompanyContactTitle(api.getCompanyContactTitle());
    data.setCompanyNumberLocation(api.getCompanyNumberLocation());
    data.setCompanyContactPhoto(api.getCompanyContactPhoto());
    data.setCompanyContactMail(api.getCompanyContactMail());
    data.setCompanyContactPhone(api.getCompanyContactPhone());
    data.setCompanyCareerPage(api.getCompanyCareerPage());
    data.setTopTenListing(api.isTopTenListing());
    data.setTopBranchListing(api.isTopBranchListing());
    data.setCompanyColorCode(api.getCompanyColorCode());
    data.setCompanyBranch(api.getCompanyBranch());
    data.setCompanyBranchEn(api.getCompanyBranchEn());
    data.setNoApplBtn(api.isNoApplBtn());
    // The copy is made field by field, so a property added to both models is not carried over
    // until a matching setter call is added above.
    return data;
  }


}
