package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.negocio.Alfa;

/**
 * A pasta de onde um diálogo lista os arquivos: o caminho e o botão "Localizar", que escolhe outra
 * pasta. Quem lista os arquivos observa getFolderObservable(), que muda a cada nova pasta. Começa
 * na pasta das declarações gravadas para entrega.
 */
public class PainelLocalizadorPasta extends JPanel {

	private static final long serialVersionUID = 1L;

	private final Alfa pasta = new Alfa(null, "Pasta");

	private final JTextField campoPasta = new JTextField();

	private final JLabel rotulo = new JLabel();

	private String titulo = "Selecionar pasta";

	public PainelLocalizadorPasta() {
		this(ITRFacade.obterPastaPadraoGravadas());
	}

	public PainelLocalizadorPasta(File inicial) {
		super(new BorderLayout(5, 0));
		setBackground(new Color(240, 245, 240));
		campoPasta.setEditable(false);
		JButton localizar = new JButton("Localizar...");
		localizar.setMnemonic('L');
		localizar.addActionListener(new LocalizadorPastaActionListener(this));
		add(rotulo, BorderLayout.NORTH);
		add(campoPasta, BorderLayout.CENTER);
		add(localizar, BorderLayout.EAST);
		setPasta(inicial);
	}

	/** A pasta escolhida. */
	public File getDiretorio() {
		return new File(pasta.naoFormatado());
	}

	public void setPasta(File diretorio) {
		campoPasta.setText(diretorio.getPath());
		pasta.setConteudo(diretorio.getPath());
	}

	/** O campo com o caminho da pasta, cujos observadores são avisados de cada nova pasta. */
	public Alfa getInformacaoPasta() {
		return pasta;
	}

	/** Título do seletor de pastas. */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/** Texto que diz o que escolher, ao lado da pasta. */
	public void setTextoSelecao(String texto) {
		rotulo.setText(texto);
	}

	void localizarPerformed(ActionEvent e) {
		JFileChooser seletor = new JFileChooser(getDiretorio());
		seletor.setDialogTitle(titulo);
		seletor.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (seletor.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && seletor.getSelectedFile() != null) {
			setPasta(seletor.getSelectedFile());
		}
	}
}
