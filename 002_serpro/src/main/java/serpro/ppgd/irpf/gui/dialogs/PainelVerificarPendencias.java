package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import classes.IconLoader;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Pendencia;

/**
 * The pendencies of the open declaration (VerificarPendenciasAction): one line per pendency, its
 * ficha and its message, errors before warnings.
 */
public class PainelVerificarPendencias extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JTextArea lista = new JTextArea();

	public PainelVerificarPendencias(List pendencias) {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		lista.setEditable(false);
		lista.setFont(new Font("Arial", Font.PLAIN, 12));
		StringBuilder texto = new StringBuilder();
		for (int erros = 1; erros >= 0; erros--) {
			for (Object objeto : pendencias) {
				Pendencia p = (Pendencia) objeto;
				boolean erro = p.getSeveridade() != 2;
				if (erro == (erros == 1)) {
					texto.append(erro ? "Erro - " : "Aviso - ").append(p.getFicha()).append(": ").append(p.getMensagem())
							.append('\n');
				}
			}
		}
		lista.setText(texto.toString());
		lista.setCaretPosition(0);
		add(new JScrollPane(lista), BorderLayout.CENTER);
	}

	@Override
	public String getTitulo() {
		return "Verificar Pend\u00eancias";
	}

	@Override
	public ImageIcon getIcon() {
		return IconLoader.carregarIcone("/icones/png20px/MN_verificar.png");
	}

	@Override
	public JComponent getComponent() {
		return lista;
	}

	@Override
	public String getHelpText() {
		return "conteudo";
	}
}
