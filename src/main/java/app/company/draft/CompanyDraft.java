package app.company.draft;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a deep link or a partner entry tells about a company and its job: read from the link's
 * query, stored as JSON in the preferences, and carried in parcels.
 */
public class CompanyDraft implements Parcelable {
    public String companyName;
    public String jobTitle;
    public String recruiterMail;
    public String jobListing;
    public String careerPage;
    public String incomingHost;
    public String name;
    public String website;
    public String jobcodes;
    public String timestamp;
    public String links;
    public String url;
    public String jobName;
    public String jobPosting;
    public String jobId;
    public String atsEmail;
    public String emailTo;

    /** An empty draft (no partner matched): its link and partner are empty, not absent. */
    public CompanyDraft() {
        url = "";
        incomingHost = "";
    }

    public CompanyDraft(String companyName, String jobTitle, String recruiterMail, String jobListing, String careerPage, String incomingHost) {
        this.companyName = companyName;
        this.jobTitle = jobTitle;
        this.recruiterMail = recruiterMail;
        this.jobListing = jobListing;
        this.careerPage = careerPage;
        this.incomingHost = incomingHost;
        // The callers read the same values under other names as well: the partner keys the draft in
        // the stored list (links, jobcodes), and url is the job posting the link carried.
        this.jobName = jobTitle;
        this.emailTo = recruiterMail;
        this.jobPosting = jobListing;
        this.links = incomingHost;
        this.jobcodes = incomingHost;
        this.url = jobListing;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setJobListing(String jobListing) {
        this.jobListing = jobListing;
    }

    public void setRecruiterMail(String recruiterMail) {
        this.recruiterMail = recruiterMail;
    }

    protected CompanyDraft(Parcel in) {
        companyName = in.readString();
        jobTitle = in.readString();
        recruiterMail = in.readString();
        jobListing = in.readString();
        careerPage = in.readString();
        incomingHost = in.readString();
        name = in.readString();
        website = in.readString();
        jobcodes = in.readString();
        timestamp = in.readString();
        links = in.readString();
        url = in.readString();
        jobName = in.readString();
        jobPosting = in.readString();
        jobId = in.readString();
        atsEmail = in.readString();
        emailTo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(jobTitle);
        dest.writeString(recruiterMail);
        dest.writeString(jobListing);
        dest.writeString(careerPage);
        dest.writeString(incomingHost);
        dest.writeString(name);
        dest.writeString(website);
        dest.writeString(jobcodes);
        dest.writeString(timestamp);
        dest.writeString(links);
        dest.writeString(url);
        dest.writeString(jobName);
        dest.writeString(jobPosting);
        dest.writeString(jobId);
        dest.writeString(atsEmail);
        dest.writeString(emailTo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompanyDraft> CREATOR = new Creator<CompanyDraft>() {
        @Override
        public CompanyDraft createFromParcel(Parcel in) {
            return new CompanyDraft(in);
        }

        @Override
        public CompanyDraft[] newArray(int size) {
            return new CompanyDraft[size];
        }
    };
}
