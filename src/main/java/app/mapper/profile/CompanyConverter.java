/*
 * Maps a CompanyDataModel to a CompanyViewModel by copying each company attribute one to one.
 * These cover names, size, images, founding year, sales, descriptions, social links, website,
 * contact details, branch texts and listing flags.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import java.util.Map;

import javax.inject.Provider;

public class CompanyConverter extends BaseConverter<CompanyDataModel, CompanyViewModel> {

  public CompanyConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }

  @Override
  public CompanyViewModel convert(CompanyDataModel companyDataModel) {
    CompanyViewModel companyViewModel = new CompanyViewModel();
    // Every value is passed straight through with no defaulting or trimming, so nulls and empty
    // strings in the record appear the same way in the view model.
    companyViewModel.setId(companyDataModel.getId());
    companyViewModel.setName(companyDataModel.getName());
    companyViewModel.setNameLong(companyDataModel.getNameLong());
    companyViewModel.setSize(companyDataModel.getSize());
    companyViewModel.setCompanyLogoUrl(companyDataModel.getCompanyLogoUrl());
    companyViewModel.setCompanyHeaderPhoto(companyDataModel.getCompanyHeaderPhoto());
    companyViewModel.setCompanyTopTenPicture(companyDataModel.getCompanyTopTenPicture());
    companyViewModel.setCompanyFoundingYear(companyDataModel.getCompanyFoundingYear());
    companyViewModel.setCompanySales(companyDataModel.getCompanySales());
    companyViewModel.setCompanyDescription(companyDataModel.getCompanyDescription());
    companyViewModel.setCompanyDescription2(companyDataModel.getCompanyDescription2());
    companyViewModel.setCompanyFacebook(companyDataModel.getCompanyFacebook());
    // Each social link is copied as stored; nothing checks that it is a valid URL.
    companyViewModel.setCompanyXing(companyDataModel.getCompanyXing());
    companyViewModel.setCompanyLinkedin(companyDataModel.getCompanyLinkedin());
    companyViewModel.setCompanyInstagram(companyDataModel.getCompanyInstagram());
    companyViewModel.setCompanyWebsite(companyDataModel.getCompanyWebsite());
    companyViewModel.setCompanyContactName(companyDataModel.getCompanyContactName());
    companyViewModel.setCompanyContactTitle(companyDataModel.getCompanyContactTitle());
    // The location count is copied in whatever form the data model holds it.
    companyViewModel.setCompanyNumberLocation(companyDataModel.getCompanyNumberLocation());
    companyViewModel.setCompanyContactPhoto(companyDataModel.getCompanyContactPhoto());
    companyViewModel.setCompanyContactMail(companyDataModel.getCompanyContactMail());
    companyViewModel.setCompanyContactPhone(companyDataModel.getCompanyContactPhone());
    companyViewModel.setCompanyCareerPage(companyDataModel.getCompanyCareerPage());
    // The boolean flags come from is-getters; topTenListing, topBranchListing and noApplBtn keep
    // the record's values exactly.
    companyViewModel.setTopTenListing(companyDataModel.isTopTenListing());
    companyViewModel.setTopBranchListing(companyDataModel.isTopBranchListing());
    // The color code is passed on unchanged; any parsing into a displayable color happens outside
    // this method.
    companyViewModel.setCompanyColorCode(companyDataModel.getCompanyColorCode());
    // Branch names exist in two languages; both the default and the English field are copied so
    // the view can pick either.
    companyViewModel.setCompanyBranch(companyDataModel.getCompanyBranch());
    companyViewModel.setCompanyBranchEn(companyDataModel.getCompanyBranchEn());
    companyViewModel.setNoApplBtn(companyDataModel.isNoApplBtn());
    return companyViewModel;
  }
}
