/*
 * Flattens a CompanyViewModel into an Android Parcel and rebuilds it under the Parceler
 * ParcelWrapper contract. writeToParcel passes the wrapped instance to the static write with a new
 * IdentityCollection. write emits an identity key, then every field in a fixed order, and hands
 * each list element to that element type's own static write. read consumes the same values in the
 * same order and calls the element types' static read with the same IdentityCollection, so an
 * instance met twice in one parcel comes back as one shared object. A change to the field order in
 * one method must be made in the other too, or every later value is read from the wrong position.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyViewModelCreator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class CompanyViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyViewModel>
{

    /**
     * The platform looks up this static CREATOR field by name when it rebuilds the wrapper from a
     * Parcel.
     */
    public static final Parcelable.Creator<CompanyViewModel$$Parcelable> CREATOR = new CompanyViewModelCreator();
    /**
     * The wrapped instance: set by the constructor, returned by getParcel and written by
     * writeToParcel.
     */
    public CompanyViewModel companyViewModel$$0;

    public CompanyViewModel$$Parcelable(CompanyViewModel companyViewModel)
    {
        companyViewModel$$0 = companyViewModel;
    }

    /**
     * Rebuilds one CompanyViewModel from the parcel's current position and moves past exactly the
     * values write produced for it. The caller must pass one IdentityCollection for the whole
     * parcel so that shared references resolve to the same object.
     */
    public static CompanyViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // instance already read (or still being read) from this parcel
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyViewModel)identityMap.get(identity);
        }
        // Registers the new, still-empty instance under a reserved key before any nested element
        // is read. Once every field is filled, it is put under its parcel identity as well.
        int reservation = identityMap.reserve();
        CompanyViewModel companyViewModel = new CompanyViewModel();
        identityMap.put(reservation, companyViewModel);
        companyViewModel.setCompanyContactName(parcel.readString());
        // Booleans travel as ints. Only 1 reads as true, so 0 or any other value gives false.
        boolean topTenListing;
        if (parcel.readInt() == 1)
            topTenListing = true;
        else
            topTenListing = false;
        companyViewModel.setTopTenListing(topTenListing);
        companyViewModel.setCompanySales(parcel.readString());
        companyViewModel.setCompanyNumberLocation(parcel.readString());
        companyViewModel.setCompanyContactPhoto(parcel.readString());
        boolean noApplBtn;
        if (parcel.readInt() == 1)
            noApplBtn = true;
        else
            noApplBtn = false;
        companyViewModel.setNoApplBtn(noApplBtn);
        // Any negative count, as written for a null list, restores null. A count of 0 gives an
        // empty ArrayList, so null and empty stay distinct across the round trip. For a count of
        // 2, two CompanyVideoViewModel records are read in turn, each with its own identity check.
        int videoCount = parcel.readInt();
        List<CompanyVideoViewModel> videos;
        if (videoCount < 0) {
            videos = null;
        } else {
            videos = new ArrayList<>(videoCount);
            for (int index = 0; index < videoCount; index++)
                videos.add(CompanyVideoViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setVideos(videos);
        companyViewModel.setCompanyContactTitle(parcel.readString());
        int photoCount = parcel.readInt();
        List<CompanyPhotoViewModel> photos;
        if (photoCount < 0) {
            photos = null;
        } else {
            photos = new ArrayList<>(photoCount);
            for (int index = 0; index < photoCount; index++)
                photos.add(CompanyPhotoViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setPhotos(photos);
        companyViewModel.setCompanyContactPhone(parcel.readString());
        companyViewModel.setCompanyFoundingYear(parcel.readString());
        companyViewModel.setCompanyLogoUrl(parcel.readString());
        companyViewModel.setNameLong(parcel.readString());
        int faqCount = parcel.readInt();
        List<FaqViewModel> faq;
        if (faqCount < 0) {
            faq = null;
        } else {
            faq = new ArrayList<>(faqCount);
            for (int index = 0; index < faqCount; index++)
                faq.add(FaqViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setFaq(faq);
        int jobListingCount = parcel.readInt();
        List<CompanyJobListingViewModel> jobListing;
        if (jobListingCount < 0) {
            jobListing = null;
        } else {
            jobListing = new ArrayList<>(jobListingCount);
            for (int index = 0; index < jobListingCount; index++)
                jobListing.add(CompanyJobListingViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setJobListing(jobListing);
        companyViewModel.setCompanyTopTenPicture(parcel.readString());
        int addressCount = parcel.readInt();
        List<CompanyAddressViewModel> address;
        if (addressCount < 0) {
            address = null;
        } else {
            address = new ArrayList<>(addressCount);
            for (int index = 0; index < addressCount; index++)
                address.add(CompanyAddressViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setAddress(address);
        companyViewModel.setCompanyBranchEn(parcel.readString());
        // The colour code goes straight into the field instead of through setCompanyColorCode. The
        // setter's check is therefore skipped, and whatever was written, null included, is
        // restored as it is.
        companyViewModel.companyColorCode = parcel.readString();
        companyViewModel.setCompanyDescription(parcel.readString());
        companyViewModel.setCompanyFacebook(parcel.readString());
        boolean topBranchListing;
        if (parcel.readInt() == 1)
            topBranchListing = true;
        else
            topBranchListing = false;
        companyViewModel.setTopBranchListing(topBranchListing);
        companyViewModel.setCompanyXing(parcel.readString());
        companyViewModel.setSize(parcel.readString());
        companyViewModel.setCompanyContactMail(parcel.readString());
        companyViewModel.setCompanyCareerPage(parcel.readString());
        companyViewModel.setCompanyHeaderPhoto(parcel.readString());
        companyViewModel.setCompanyInstagram(parcel.readString());
        companyViewModel.setCompanyBranch(parcel.readString());
        int awardCount = parcel.readInt();
        List<CompanyAwardViewModel> awards;
        if (awardCount < 0) {
            awards = null;
        } else {
            awards = new ArrayList<>(awardCount);
            for (int index = 0; index < awardCount; index++)
                awards.add(CompanyAwardViewModel$$Parcelable.read(parcel, identityMap));

        }
        companyViewModel.setAwards(awards);
        companyViewModel.setName(parcel.readString());
        companyViewModel.setCompanyWebsite(parcel.readString());
        companyViewModel.setCompanyDescription2(parcel.readString());
        companyViewModel.setCompanyLinkedin(parcel.readString());
        // id is read last as a long, matching the final writeLong in write.
        companyViewModel.id = parcel.readLong();
        // Only at this point is the instance mapped under the identity read at the top. Later
        // references to that identity in the parcel then return this object.
        identityMap.put(identity, companyViewModel);
        return companyViewModel;
    }

    /**
     * Appends one CompanyViewModel to the parcel. If identityMap already knows the instance, only
     * its key is written, so a repeated reference costs a single int. Otherwise the key returned
     * by put is written, followed by every field. The flags i are passed unchanged to each element
     * write.
     */
    public static void write(CompanyViewModel companyViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(companyViewModel);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // put gives the instance the key that read later uses to look it up.
        parcel.writeInt(identityMap.put(companyViewModel));
        parcel.writeString(companyViewModel.getCompanyContactName());
        // true is written as 1 and false as 0, the pair that read maps back.
        int topTenListing;
        if (companyViewModel.isTopTenListing())
            topTenListing = 1;
        else
            topTenListing = 0;
        parcel.writeInt(topTenListing);
        parcel.writeString(companyViewModel.getCompanySales());
        parcel.writeString(companyViewModel.getCompanyNumberLocation());
        parcel.writeString(companyViewModel.getCompanyContactPhoto());
        int noApplBtn;
        if (companyViewModel.isNoApplBtn())
            noApplBtn = 1;
        else
            noApplBtn = 0;
        parcel.writeInt(noApplBtn);
        // A null list is marked by -1 with no elements after it. Otherwise the size comes first
        // and the elements follow: three videos give 3 and then three video records.
        if (companyViewModel.getVideos() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getVideos().size());
            for (CompanyVideoViewModel video : companyViewModel.getVideos()) {
                CompanyVideoViewModel$$Parcelable.write(video, parcel, i, identityMap);
            }
        }
        parcel.writeString(companyViewModel.getCompanyContactTitle());
        if (companyViewModel.getPhotos() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getPhotos().size());
            for (CompanyPhotoViewModel photo : companyViewModel.getPhotos()) {
                CompanyPhotoViewModel$$Parcelable.write(photo, parcel, i, identityMap);
            }
        }
        parcel.writeString(companyViewModel.getCompanyContactPhone());
        parcel.writeString(companyViewModel.getCompanyFoundingYear());
        parcel.writeString(companyViewModel.getCompanyLogoUrl());
        parcel.writeString(companyViewModel.getNameLong());
        if (companyViewModel.getFaq() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getFaq().size());
            for (FaqViewModel faqEntry : companyViewModel.getFaq()) {
                FaqViewModel$$Parcelable.write(faqEntry, parcel, i, identityMap);
            }
        }
        if (companyViewModel.getJobListing() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getJobListing().size());
            for (CompanyJobListingViewModel job : companyViewModel.getJobListing()) {
                CompanyJobListingViewModel$$Parcelable.write(job, parcel, i, identityMap);
            }
        }
        parcel.writeString(companyViewModel.getCompanyTopTenPicture());
        if (companyViewModel.getAddress() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getAddress().size());
            for (CompanyAddressViewModel addressEntry : companyViewModel.getAddress()) {
                CompanyAddressViewModel$$Parcelable.write(addressEntry, parcel, i, identityMap);
            }
        }
        parcel.writeString(companyViewModel.getCompanyBranchEn());
        // The getter returns the field unchanged, so the default or the set value is written here,
        // and read later puts it straight back into the field.
        parcel.writeString(companyViewModel.getCompanyColorCode());
        parcel.writeString(companyViewModel.getCompanyDescription());
        parcel.writeString(companyViewModel.getCompanyFacebook());
        int topBranchListing;
        if (companyViewModel.isTopBranchListing())
            topBranchListing = 1;
        else
            topBranchListing = 0;
        parcel.writeInt(topBranchListing);
        parcel.writeString(companyViewModel.getCompanyXing());
        parcel.writeString(companyViewModel.getSize());
        parcel.writeString(companyViewModel.getCompanyContactMail());
        parcel.writeString(companyViewModel.getCompanyCareerPage());
        parcel.writeString(companyViewModel.getCompanyHeaderPhoto());
        parcel.writeString(companyViewModel.getCompanyInstagram());
        parcel.writeString(companyViewModel.getCompanyBranch());
        if (companyViewModel.getAwards() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(companyViewModel.getAwards().size());
            for (CompanyAwardViewModel award : companyViewModel.getAwards()) {
                CompanyAwardViewModel$$Parcelable.write(award, parcel, i, identityMap);
            }
        }
        parcel.writeString(companyViewModel.getName());
        parcel.writeString(companyViewModel.getCompanyWebsite());
        parcel.writeString(companyViewModel.getCompanyDescription2());
        parcel.writeString(companyViewModel.getCompanyLinkedin());
        // id goes last, read back with readLong.
        parcel.writeLong(companyViewModel.id);
    }

    /**
     * Returning 0 declares, under the Parcelable contract, that the flattened form holds no
     * special objects such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Hands the wrapped instance itself to ParcelWrapper callers.
     */
    @Override
    public CompanyViewModel getParcel()
    {
        return companyViewModel$$0;
    }

    /**
     * Each call starts a new IdentityCollection, so shared instances are collapsed only within
     * this one write, never across separate parcels.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(companyViewModel$$0, parcel, i, new IdentityCollection());
    }


}
