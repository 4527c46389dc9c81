package a.does.not;

/**
 * Stand-in for the class that the packer references behind a never-true SDK check.
 */
public class Exists0 {
}
