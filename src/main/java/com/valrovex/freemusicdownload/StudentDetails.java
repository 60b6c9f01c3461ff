/*
 * A mutable two-string bean with no checks; the tests expect the song name in studentName and the
 * e-mail in studentPhoneNumber, stored as a map keyed by getter name.
 */
package com.valrovex.freemusicdownload;

/** One song request as written under "Songs_Details"; the database reads it through its getters. */
public class StudentDetails {
  private String studentName;

  private String studentPhoneNumber;

  public String getStudentName() {
    return this.studentName;
  }

  public void setStudentName(String studentName) {
    this.studentName = studentName;
  }

  public String getStudentPhoneNumber() {
    return this.studentPhoneNumber;
  }

  public void setStudentPhoneNumber(String studentPhoneNumber) {
    this.studentPhoneNumber = studentPhoneNumber;
  }
}
