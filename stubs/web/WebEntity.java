// Stand-in for the web-view library's page entity (the library is not served): a title and a URL.
package web;

import java.io.Serializable;

public class WebEntity implements Serializable {
    public String title;
    public String url;
}
