package serpro.ppgd.irpf.gui.util.calc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * The program's calculator: the four operations and percentage over an internal value (the
 * running result), numbers shown in the Brazilian format (1.234,56). Keys work as the buttons.
 */
public class CalculadoraComValorInterno extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final MathContext PRECISAO = new MathContext(20, RoundingMode.HALF_EVEN);

	private static final String[][] TECLAS = { { "C", "CE", "\u2190", "/" }, { "7", "8", "9", "*" },
			{ "4", "5", "6", "-" }, { "1", "2", "3", "+" }, { "0", ",", "%", "=" } };

	private final JTextField visor = new JTextField("0");

	/** The internal value: the result of the operations so far. */
	private BigDecimal valorInterno = BigDecimal.ZERO;

	/** The operation waiting for its second operand, or null. */
	private String operacaoPendente;

	/** The number being typed. */
	private StringBuilder entrada = new StringBuilder();

	private boolean erro;

	private JDialog dialogo;

	public CalculadoraComValorInterno() {
		setLayout(new BorderLayout(4, 4));
		visor.setEditable(false);
		visor.setHorizontalAlignment(SwingConstants.RIGHT);
		visor.setFont(new Font("Arial", Font.BOLD, 16));
		visor.setBackground(Color.WHITE);
		visor.setBorder(BorderFactory.createLoweredBevelBorder());
		visor.getAccessibleContext().setAccessibleName("Visor da calculadora");
		JPanel teclado = new JPanel(new GridLayout(TECLAS.length, 4, 3, 3));
		for (String[] linha : TECLAS) {
			for (final String tecla : linha) {
				JButton botao = new JButton(tecla);
				botao.setFocusable(false);
				botao.setFont(new Font("Arial", Font.PLAIN, 12));
				botao.addActionListener(e -> pressionar(tecla));
				teclado.add(botao);
			}
		}
		add(visor, BorderLayout.NORTH);
		add(teclado, BorderLayout.CENTER);
		associarTeclado();
	}

	private void associarTeclado() {
		String teclas = "0123456789+-*/%=,.";
		for (final char c : teclas.toCharArray()) {
			associar(KeyStroke.getKeyStroke(c), c == '.' ? "," : String.valueOf(c));
		}
		associar(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "=");
		associar(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), "\u2190");
		associar(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "C");
		associar(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "CE");
	}

	private void associar(KeyStroke tecla, final String comando) {
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(tecla, "calc" + comando);
		getActionMap().put("calc" + comando, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				pressionar(comando);
			}
		});
	}

	/** The dialog that holds the calculator. */
	public void setDialogo(JDialog dialogo) {
		this.dialogo = dialogo;
	}

	/** Called when the calculator's dialog closes: the dialog is released and the values cleared. */
	public void finalizar() {
		limpar();
		if (dialogo != null) {
			dialogo.dispose();
			dialogo = null;
		}
	}

	/** The text of the display. */
	public String getVisor() {
		return visor.getText();
	}

	/** Handles a key: a digit, the comma, an operation, =, %, C, CE or backspace. */
	public void pressionar(String tecla) {
		if (erro && !"C".equals(tecla)) {
			return;
		}
		if (tecla.length() == 1 && Character.isDigit(tecla.charAt(0))) {
			if (entrada.length() < 15) {
				if ("0".equals(entrada.toString())) {
					entrada.setLength(0);
				}
				entrada.append(tecla);
			}
			visor.setText(entrada.toString());
		} else if (",".equals(tecla)) {
			if (entrada.indexOf(",") < 0) {
				entrada.append(entrada.length() == 0 ? "0," : ",");
			}
			visor.setText(entrada.toString());
		} else if ("\u2190".equals(tecla)) {
			if (entrada.length() > 0) {
				entrada.setLength(entrada.length() - 1);
			}
			visor.setText(entrada.length() == 0 ? "0" : entrada.toString());
		} else if ("C".equals(tecla)) {
			limpar();
		} else if ("CE".equals(tecla)) {
			entrada.setLength(0);
			visor.setText("0");
		} else if ("%".equals(tecla)) {
			BigDecimal percentual = numeroDigitado().divide(BigDecimal.valueOf(100), PRECISAO);
			BigDecimal valor = operacaoPendente == null ? percentual : valorInterno.multiply(percentual, PRECISAO);
			entrada = new StringBuilder(formatar(valor).replace(".", ""));
			visor.setText(formatar(valor));
		} else {
			calcular();
			operacaoPendente = "=".equals(tecla) ? null : tecla;
		}
	}

	private BigDecimal numeroDigitado() {
		if (entrada.length() == 0) {
			return valorInterno;
		}
		return new BigDecimal(entrada.toString().replace(",", "."));
	}

	/** Applies the pending operation to the internal value and the number typed. */
	private void calcular() {
		if (entrada.length() == 0 && operacaoPendente != null) {
			return;
		}
		BigDecimal numero = numeroDigitado();
		if (operacaoPendente == null) {
			valorInterno = numero;
		} else if ("+".equals(operacaoPendente)) {
			valorInterno = valorInterno.add(numero, PRECISAO);
		} else if ("-".equals(operacaoPendente)) {
			valorInterno = valorInterno.subtract(numero, PRECISAO);
		} else if ("*".equals(operacaoPendente)) {
			valorInterno = valorInterno.multiply(numero, PRECISAO);
		} else if ("/".equals(operacaoPendente)) {
			if (numero.signum() == 0) {
				erro = true;
				visor.setText("Divis\u00e3o por zero");
				return;
			}
			valorInterno = valorInterno.divide(numero, PRECISAO);
		}
		entrada.setLength(0);
		visor.setText(formatar(valorInterno));
	}

	private void limpar() {
		valorInterno = BigDecimal.ZERO;
		operacaoPendente = null;
		entrada.setLength(0);
		erro = false;
		visor.setText("0");
	}

	private static String formatar(BigDecimal valor) {
		DecimalFormat formato = new DecimalFormat("#,##0.##########", DecimalFormatSymbols.getInstance(new Locale("pt", "BR")));
		return formato.format(valor.stripTrailingZeros());
	}
}
