/*
 * Shows the business form. On subscribe it puts the description, e-mail and location into one
 * message string and offers it through a chooser to apps that take plain-text shares.
 */
package pozzo.apps.travelweather.business

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.AddBusinessBinding
import pozzo.apps.travelweather.R

/**
 * Lets a business ask to be listed: subscribe shares the entered description, e-mail and
 * location.
 */
class AddBusinessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AddBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.subscribe.setOnClickListener {
            // The fields are read when the button is clicked, so the message holds whatever is
            // typed at that moment.
            val text = getString(R.string.addBusinessMessage, binding.description.text,
                binding.email.text, binding.location.text)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, getString(R.string.subscribe)))
        }
    }
}
