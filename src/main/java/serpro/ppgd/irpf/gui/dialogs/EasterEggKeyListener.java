/*
 * Key listener that opens a small image dialog when the letters BOOM are typed, but only while the
 * open declaration's taxpayer matches stored values. The constructor snapshots the taxpayer's
 * birth date, abroad flag, country and city from the open declaration. Each keyPressed call
 * compares those fields against key strings built from TextoCifrado, then records the typed
 * character, resetting the sequence after a pause of more than one second before checking for a
 * match.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

public final class EasterEggKeyListener extends KeyAdapter {
	/**
	 * Characters typed so far; emptied when more than 1000 ms pass between two recorded presses.
	 */
	private String sequenciaTeclas = "";
	/**
	 * Epoch millis of the previous recorded press; 0 means none yet, so the first press never
	 * triggers a reset.
	 */
	private long ultimoToque = 0;
	private Data dataNascimento;
	private Logico exterior;
	private Codigo pais;
	private Alfa cidade;
	
	/**
	 * Expected unformatted values for each taxpayer field, built once per listener; the country
	 * matches if it equals any one of the five pais keys.
	 */
	private String chaveDataNascimento = new classes.TextoCifrado(new long[]{4386511097178953986L, 8093361800281115468L}).toString();
	private String chaveExterior = new classes.TextoCifrado(new long[]{-5637028688944971977L, 6710082771446469034L}).toString();
	private String chavePais1 = new classes.TextoCifrado(new long[]{7344533035158560219L, -3141356310140887253L}).toString();
	private String chavePais2 = new classes.TextoCifrado(new long[]{5466528536127429704L, -4046398190470615526L}).toString();
	private String chavePais3 = new classes.TextoCifrado(new long[]{1129030767674837340L, 3305727407875715624L}).toString();
	private String chavePais4 = new classes.TextoCifrado(new long[]{-1898195246149861263L, 7852500520233299647L}).toString();
	private String chavePais5 = new classes.TextoCifrado(new long[]{-367080743308469393L, 5163576853889556019L}).toString();
	private String chaveCidade = new classes.TextoCifrado(new long[]{-2209264193475948680L, 2816660537153893524L}).toString();
	
	/**
	 * The fields stay null when no declaration is open at construction, and keyPressed then
	 * ignores every key, even if a declaration is opened later.
	 */
	public EasterEggKeyListener() {
		if(serpro.ppgd.irpf.gui.DeclarationSaver.isDeclaracaoAberta()) {
			DeclaracaoIRPF d = serpro.ppgd.irpf.gui.DeclarationSaver.getDeclaracao();
			
			dataNascimento = d.getContribuinte().getDataNascimento();
			exterior = d.getContribuinte().getExterior();
			pais = d.getContribuinte().getPais();
			cidade = d.getContribuinte().getCidade();
		}
	}

    @Override
    public final void keyPressed(KeyEvent e) {
    	if(!serpro.ppgd.irpf.gui.DeclarationSaver.isDeclaracaoAberta())
    		return;
    	if(dataNascimento == null || exterior == null || pais == null || cidade == null)
    		return;
    	
    	// Each field is compared by its unformatted text, and any mismatch returns before the
    	// timer or sequence is touched, so nothing is recorded for a non-matching taxpayer.
    	if(!dataNascimento.naoFormatado().equals(chaveDataNascimento))
    		return;
    	if(!exterior.naoFormatado().equals(chaveExterior))
    		return;
    	if((!pais.naoFormatado().equals(chavePais1)) &&
    	   (!pais.naoFormatado().equals(chavePais2)) &&
    	   (!pais.naoFormatado().equals(chavePais3)) &&
    	   (!pais.naoFormatado().equals(chavePais4)) &&
    	   (!pais.naoFormatado().equals(chavePais5)))
    		return;
    	if(!cidade.naoFormatado().equals(chaveCidade))
    		return;
    	
    	long tempoAtual = System.currentTimeMillis();
    	long diferencaTempo;

    	// Example: presses at t=5000 and t=6200 differ by 1200 ms, so the sequence is emptied
    	// before the second key is added; at t=5000 and t=5800 it keeps growing.
    	if(ultimoToque > 0 && (diferencaTempo = tempoAtual - ultimoToque) > 1000) {
    		sequenciaTeclas = "";
    	}
    	
    	ultimoToque = tempoAtual;
    	char keyChar = e.getKeyChar();
    	sequenciaTeclas += Character.toString(keyChar);
    	
		// The whole sequence must equal BOOM, so once other characters precede it, no match is
		// possible until a pause of over one second empties it.
		if(sequenciaTeclas.equals("BOOM")) {
			JDialog janelaEasterEgg = new JDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
			
			JPanel painelEE = new JPanel(new BorderLayout());
			ImageIcon imgIcon = new ImageIcon(UtilitariosArquivo.localizaArquivoEmClasspath("/icones/ee.icns"));
			JLabel iconLabel = new JLabel(imgIcon);
			
			painelEE.add(iconLabel, BorderLayout.CENTER);
			
			janelaEasterEgg.setContentPane(painelEE);
			janelaEasterEgg.pack();
			janelaEasterEgg.setResizable(false);
			janelaEasterEgg.setLocationRelativeTo(null);
			janelaEasterEgg.setVisible(true);
			
			// Hides the root windows of PainelSobre and PainelCreditos, each cast to JDialog, so
			// the new dialog is left showing.
			JDialog painelSobre = (JDialog) SwingUtilities.getRoot(PainelSobre.getInstance());
			painelSobre.setVisible(false);
			
			JDialog painelCreditos = (JDialog) SwingUtilities.getRoot(PainelCreditos.getInstance());
			painelCreditos.setVisible(false);
			
			janelaEasterEgg.requestFocus();
		}
    }
}
