/*
 * Lets the user pick one of three ways to copy ITR declarations into a chosen directory: "1"
 * writes backup copies of declarations in the list, "2" copies files of delivered declarations,
 * and "3" checks each declaration's pendencies and writes it for delivery.
 * isFecharDeclaracaoExigido stores the open declaration's identifier in idDec, and executarAcao
 * passes it to the dialogs, so that call has to come first. Each flow shows a dialog and, when
 * that dialog returns 1, runs a ProgressMonitor over the selected table rows. The monitor asks
 * before overwriting a file, counts the files it wrote, shows message "800020" if the count is
 * above zero, and clears the declaration cache when no declaration is in memory.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;
import classes.Mensagens;
import classes.ProgressMonitor;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileFilter;
import java.util.List;

import lombok.SneakyThrows;

import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelBarraProgresso;
import serpro.ppgd.itr.gui.dialogs.PainelConfirmarExibirPendencias;
import serpro.ppgd.itr.gui.dialogs.PainelConfirmarGravar;
import serpro.ppgd.itr.gui.dialogs.PainelCopiaSeguranca;
import serpro.ppgd.itr.gui.dialogs.PainelGravarCopiaSeguranca;
import serpro.ppgd.itr.gui.dialogs.PainelGravarCopiaSegurancaGravada;
import serpro.ppgd.itr.gui.dialogs.PainelGravarCopiaSegurancaTransmitida;
import serpro.ppgd.itr.gui.dialogs.PainelVerificarPendenciasPopup;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosString;

public class GravarCopiaSegurancaAction extends ActionAb {   
	
	/**
	 * Each flow's dialog is kept in a field so the anonymous ProgressMonitor can still read its
	 * table selection and target directory after the dialog closes.
	 */
	PainelGravarCopiaSeguranca painelGravarCopiaAtual = null;
	PainelGravarCopiaSegurancaTransmitida painelGravarTransmitida = null;
	PainelGravarCopiaSegurancaGravada painelGravarDeclaracaoGravada = null;
	/**
	 * Holds the progress panel only while display runs; each flow sets it back to null afterwards.
	 */
	private PainelBarraProgresso barraProgresso = null;
	/**
	 * Set by isFecharDeclaracaoExigido; null when no declaration was open, which makes the dialogs
	 * use their no-argument constructors.
	 */
	private IdentificadorDeclaracao idDec;

    public GravarCopiaSegurancaAction() {  
        super();  
    }  
    
    @Override
	public boolean isFecharDeclaracaoExigido()
	{
		if ( GerenciadorNavegacaoItr.temDeclaracaoAberta() )
		{
			// Looks up the entry in the declaration list by the open declaration's NIRF, so the
			// dialogs get the list's identifier object rather than the one held by the open
			// declaration.
			idDec = ITRFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao(ITRFacade.getDeclaracaoAberta().getIdentificadorDeclaracao().getNirf().asString());
		}
		else
		{
			idDec = null;
		}
		// Returns true whether or not a declaration is open.
		return true;
				
	}
    
    @Override
	protected String getChaveMensagemConfirmaFecharDeclaracao()
	{
		return "111128";
	}
      
    @Override
    public void executarAcao( ActionEvent event )  
    {  
        // The dialog runs inside the Tarefa handed to ProcessoSwing.executa, and the panel is
        // returned so its chosen option can be read afterwards.
        PainelCopiaSeguranca painelCopiaSeguranca = (PainelCopiaSeguranca)ProcessoSwing.executa(new Tarefa()
        {
          public Object run() {
            PainelCopiaSeguranca painelCopiaSeguranca = new PainelCopiaSeguranca();
      	    IconLoader.exibirDialogo(painelCopiaSeguranca,true,"Gravar Cópia de Segurança",false);
      	    return painelCopiaSeguranca;
          }  
        });
        
        // Any option other than "1", "2" or "3" falls through and nothing is written.
        if(painelCopiaSeguranca.getOpcao().equals("1")){
        	if (idDec == null) {
                painelGravarCopiaAtual = new PainelGravarCopiaSeguranca();
			}else{
				painelGravarCopiaAtual = new PainelGravarCopiaSeguranca(idDec);
			}
            IconLoader.exibirDialogo(painelGravarCopiaAtual,true,"Gravar Cópia de Segurança",false);
            gravarCopiaDecAtual();
        }else if ( painelCopiaSeguranca.getOpcao().equals("2") ){
        	painelGravarTransmitida = new PainelGravarCopiaSegurancaTransmitida();
        	IconLoader.exibirDialogo(painelGravarTransmitida, true, "Gravar Cópia de Segurança de Declaração Entregue", false);
        	gravarCopiaDecTransmitida();
        }else if ( painelCopiaSeguranca.getOpcao().equals("3") ){
			if (idDec == null) {
				painelGravarDeclaracaoGravada = new PainelGravarCopiaSegurancaGravada();
			}else{
				painelGravarDeclaracaoGravada = new PainelGravarCopiaSegurancaGravada(idDec);
			}
        	IconLoader.exibirDialogo(painelGravarDeclaracaoGravada, true, "Gravar Declaração para Entrega à RFB", false);
        	gravarCopiaDecGravada();
        }
    }
    
    private void gravarCopiaDecTransmitida(){
    	// A return value of 1 from the dialog is the only case that starts a write; any other
    	// value leaves the method without doing anything.
    	if ( painelGravarTransmitida.getRetorno() == 1 ){
    		ProgressMonitor tarefa = new ProgressMonitor(){
    			public Object doInBackGround(){
    				@SuppressWarnings("unchecked")
					final int[] linhas = painelGravarTransmitida.getPainelTabela().getTabela().getSelectedRows(); 	    				
    				setMax(linhas.length);
    				setProgress(0);
    				final FileListModel declaracoes = (FileListModel)((DeclarationTableModel)painelGravarTransmitida.getPainelTabela().getTabela().getModel()).getModeloBase();
    				int qtdGravadas = 0;
    				for (int linha = 0; linha < linhas.length && !cancelado(); linha++) {
    					int l = ((DeclarationTableModel)painelGravarTransmitida.getPainelTabela().getTabela().getModel()).getIndiceModelo(linhas[linha]);
    					// The note and the progress count from 1; with 5 rows selected, the third
    					// pass shows "3 de 5" and sets progress 3 out of a maximum of 5.
    					setNota((linha + 1) + " de " + linhas.length);
    					setProgress(linha + 1);
    					final File arquivo = declaracoes.getArquivos()[l];    				
    					final File copia = new File(painelGravarTransmitida.getPainelDiretorio().getDiretorio().getPath() + File.separator + arquivo.getName());
    					// When a file with the same name is already in the target directory,
    					// answer 1 skips this file, answer 2 stops the whole loop, and any other
    					// answer falls through and writes over it.
    					if(copia.exists() && copia.isFile()){
    						// NIRF formatado a partir do nome do arquivo
    						String nirfDec = arquivo.getName().substring(0,1)+"."+arquivo.getName().substring(1,4)+"."+arquivo.getName().substring(4,7)+"-"+arquivo.getName().substring(7,8);
    						// The NIRF is cut from the first eight characters of the file name, so
    						// a name beginning 12345678 gives 1.234.567-8.
    						int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("110370", new String[]{nirfDec}), "Gravar Cópia", linha + 1, linhas.length, 1, 3);
    						if ( opcao == 1 )    							
    							continue;
    						else if ( opcao == 2 )
    							break;
    					}
    					try {
    						// Only a GeracaoTxtException is caught here: its message is shown and
    						// the loop moves on. qtdGravadas grows only after a write succeeds.
    						ITRFacade.gravarCopiaDeclaracaoTransmitida(arquivo, painelGravarTransmitida.getPainelDiretorio().getDiretorio());    							
    						qtdGravadas++;
    					} catch (GeracaoTxtException e) {
    						IconLoader.perguntarProgresso(e.getMessage(), "Gravar Cópia", linha+1, linhas.length, 2, 0);
    					}
    				}
    				// The progress display is closed before the summary message and the cache
    				// cleanup.
    				fechar();
    				
    				if ( qtdGravadas > 0 )
    				{
    					IconLoader.exibirMensagem("800020");
    				}
    				
    				// The cache is cleared only when no declaration is in memory, so a declaration
    				// the user has open is left alone.
    				if (ITRFacade.getDeclaracaoEmMemoria() == null){
    					ITRFacade.limpaCacheDeclaracoes();
    					ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR)null);
    				}

    				return null;
    			}
    		};
    		barraProgresso = new PainelBarraProgresso("Gravar Cópias de Segurança", tarefa);
    		barraProgresso.display();
    		barraProgresso = null;   	
    	}
    }
    
    private void gravarCopiaDecGravada(){
    	// Runs the delivery flow: each selected declaration goes through verificarPendencias, and
    	// only a RETORNO_GRAVAR result leads to gravarEntrega.
    	if ( painelGravarDeclaracaoGravada.getRetorno() == 1 ){
    		ProgressMonitor tarefa = new ProgressMonitor(){
    			public Object doInBackGround(){
    				@SuppressWarnings("unchecked")
					final int[] linhas = painelGravarDeclaracaoGravada.getPainelTabela().getTabela().getSelectedRows();    			
    				setMax(linhas.length);
    				setProgress(0);
    				final DeclaracaoTableModel declaracoes = (DeclaracaoTableModel)
    				((DeclarationTableModel)painelGravarDeclaracaoGravada.getPainelTabela().getTabela().getModel()).getModeloBase();
    				// This is the nested helper class declared below, not the top-level
    				// GravarDeclaracaoAction action. One instance serves the whole loop, so its
    				// getQtdGravadas total covers every row.
    				final GravarDeclaracaoAction gravarDeclaracaoAction = new GravarDeclaracaoAction();
    				IdentificadorDeclaracao identificadorDec;
    				int opcaoVerificarPendencias;
    				int opcaoGravar; 
    				for (int linha = 0; linha < linhas.length && !cancelado(); linha++) {
    					setNota((linha + 1) + " de " + linhas.length);
    					setProgress(linha + 1);
    					int l = ((DeclarationTableModel)painelGravarDeclaracaoGravada.getPainelTabela().getTabela().getModel()).getIndiceModelo(linhas[linha]);
    					identificadorDec = (IdentificadorDeclaracao)declaracoes.getDeclaracoes().get(l);
    					opcaoVerificarPendencias = gravarDeclaracaoAction.verificarPendencias(identificadorDec,linha+1, linhas.length);
    					// RETORNO_CANCELAR from the pendency check ends the batch, and
    					// RETORNO_PROXIMA skips to the next row without writing.
    					if ( opcaoVerificarPendencias == GravarDeclaracaoAction.RETORNO_GRAVAR ){
    						opcaoGravar = gravarDeclaracaoAction.gravarEntrega(painelGravarDeclaracaoGravada.getPainelDiretorio().getDiretorio(), identificadorDec,linha+1, linhas.length);
    						if ( opcaoGravar == GravarDeclaracaoAction.RETORNO_CANCELAR ){
    							// The identifier's information is released after every write
    							// attempt, including the one that ends the batch.
    							identificadorDec.liberarInformacoes();
    							break;
    						}
    						identificadorDec.liberarInformacoes();    							
    					}    						
    					else if ( opcaoVerificarPendencias == GravarDeclaracaoAction.RETORNO_CANCELAR ){
    						break;	
    					}
    				}
    				fechar();
    				
    				if ( gravarDeclaracaoAction.getQtdGravadas() > 0 )
    				{
    					IconLoader.exibirMensagem("800020");
    				}
    				
    				if (ITRFacade.getDeclaracaoEmMemoria() == null){
    					ITRFacade.limpaCacheDeclaracoes();
    					ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR)null);
    				}

    				return null;
    			}
    		};
    		barraProgresso = new PainelBarraProgresso("Gravar Cópias de Segurança", tarefa);
    		barraProgresso.display();
    		barraProgresso = null;
    	}
    }
    
    private void gravarCopiaDecAtual(){
    	// Runs the backup flow: gravar is called for each selected declaration, and a
    	// RETORNO_CANCELAR result ends the batch.
    	if ( painelGravarCopiaAtual.getRetorno() == 1 ){
    		ProgressMonitor tarefa = new ProgressMonitor(){
    			public Object doInBackGround(){
    				@SuppressWarnings("unchecked")
					final int[] linhas = painelGravarCopiaAtual.getPainelTabela().getTabela().getSelectedRows();    				
    				setMax(linhas.length);
    				setProgress(0);
    				final DeclaracaoTableModel declaracoes = (DeclaracaoTableModel)((DeclarationTableModel)painelGravarCopiaAtual.getPainelTabela().getTabela().getModel()).getModeloBase();       				
    				final GravarDeclaracaoAction gravarDeclaracaoAction = new GravarDeclaracaoAction();	    				
    				IdentificadorDeclaracao identificadorDec;
    				int opcaoGravar;
    				for (int linha = 0; linha < linhas.length && !cancelado(); linha++) {
    					int l = ((DeclarationTableModel)painelGravarCopiaAtual.getPainelTabela().getTabela().getModel()).getIndiceModelo(linhas[linha]);
    					setNota((linha + 1) + " de " + linhas.length);
    					setProgress(linha + 1);
    					identificadorDec = (IdentificadorDeclaracao)declaracoes.getDeclaracoes().get(l);
    					// gravar returns RETORNO_PROXIMA after a write, a skipped file or a
    					// failure the user chose to pass over, so the loop goes on in each of
    					// those cases.
    					opcaoGravar = gravarDeclaracaoAction.gravar(painelGravarCopiaAtual.getPainelDiretorio().getDiretorio(), identificadorDec, linha+1, linhas.length);
    					if ( opcaoGravar == GravarDeclaracaoAction.RETORNO_CANCELAR ){
    						identificadorDec.liberarInformacoes();
    						break;
    					}
    					identificadorDec.liberarInformacoes();
    				}
    				fechar();
  	
    				if ( gravarDeclaracaoAction.getQtdGravadas() > 0 )
    				{
    					IconLoader.exibirMensagem("800020");
    				}
    				
    				if (ITRFacade.getDeclaracaoEmMemoria() == null){
    					ITRFacade.limpaCacheDeclaracoes();
    					ITRFacade.setDeclaracaoEmMemoria((DeclaracaoITR)null);
    				}
    				
    				return null;
    			}
    		};
    		barraProgresso = new PainelBarraProgresso("Gravar Cópias de Segurança", tarefa);
    		barraProgresso.display();
    		barraProgresso = null;   	
    	}
    }
    
	/**
	 * Writes single declarations and runs the pendency dialogs for the batch loops, keeping a
	 * running count of the files it wrote. Every method returns one of the RETORNO_ codes;
	 * RETORNO_VERIFICAR_PENDENCIAS is used only inside verificarPendencias, to repeat its
	 * confirmation.
	 */
	private class GravarDeclaracaoAction{
		private FileFilter fileFilterDecTransmitida = ITRFacade.obterNovoFileFilterArquivoDecTransmitida();
		public static final int RETORNO_PROXIMA = 0;
		public static final int RETORNO_EXIBIR_PENDENCIAS = 1;
		public static final int RETORNO_GRAVAR = 2;
		public static final int RETORNO_CANCELAR = 3;
		public static final int RETORNO_VERIFICAR_PENDENCIAS = 7;
		/**
		 * Grows once for each successful gravarEntrega or gravar call, over the whole life of the
		 * instance.
		 */
		private int qtdGravadas = 0;
		
		public int gravarEntrega(File diretorio, IdentificadorDeclaracao declaracao, int position, int size) {
			// The target name comes from obterNomeArquivoDec; gravar uses
			// obterNomeArquivoDecCopia, so the two flows build different file names for the same
			// declaration.
			final File copia = new File(diretorio.getPath()+File.separator+ITRFacade.obterNomeArquivoDec(declaracao));
			if(copia.exists() && copia.isFile()){
				String nirf = declaracao.getNirf().asString();
				nirf = UtilitariosString.formataNIRF(nirf);
				String mensagem = Mensagens.getMensagem("800015", new String[]{nirf});
				// Answer 1 skips, answer 2 cancels the batch, and any other answer falls through
				// and writes over the existing file.
				int opcao = IconLoader.perguntarProgresso(mensagem, "Declaração", position, size,
						1,3);
				if ( opcao == 1 )
					return RETORNO_PROXIMA;
				else if ( opcao == 2 )
					return RETORNO_CANCELAR;								
			}
			try {
				ITRFacade.gravarParaEntrega(diretorio, declaracao.getNirf().asString());
				qtdGravadas++;
			} catch (GeracaoTxtException e) {
				// A GeracaoTxtException shows its message and the method returns RETORNO_PROXIMA
				// whatever the user answers. Any other exception shows message "110270", and only
				// answer 2 cancels the batch.
				IconLoader.perguntarProgresso(e.getMessage(), "Declaração", position, size, 2, 0);
			} catch (Exception e) {
				String nirf = declaracao.getNirf().asString();
				int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("110270", new String[]{nirf}), "Declaração", position, size, 2, 0);
				if (opcao == 2){
					return RETORNO_CANCELAR;
				}				
			}
			return RETORNO_PROXIMA;
		}
		public int gravar(File diretorio, IdentificadorDeclaracao declaracao, int position, int size) {
			final File copia = new File(diretorio.getPath() + File.separator + ITRFacade.obterNomeArquivoDecCopia(declaracao));
			// The unformatted NIRF is taken before the try block so the failure message at the end
			// can use it.
			String nirfDec = declaracao.getNirf().asString();			
			if(copia.exists() && copia.isFile()){
				int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("900090", new String[]{declaracao.getNirf().getConteudoFormatado()}), "Declaração", position, size, 1, 3);
				if ( opcao == 1 )    							
					return RETORNO_PROXIMA;
				else if ( opcao == 2 )
					return RETORNO_CANCELAR;
			}
			try {
				ITRFacade.gravarCopiaSeguranca(diretorio, declaracao.getNirf().asString());			
				qtdGravadas++;
			} catch (Exception e) {
				// A failed write is not counted; answer 2 cancels the batch, and any other answer
				// moves on to the next declaration.
				int opcao = IconLoader.perguntarProgresso(Mensagens.getMensagem("110260", new String[]{nirfDec}), "Declaração", position, size, 2, 0);
				if (opcao == 2){
					return RETORNO_CANCELAR;
				}				
			}
			
			return RETORNO_PROXIMA;
		}
		
		public int verificarPendencias(IdentificadorDeclaracao idenDeclaracao, int position, int size) 
		{
			// The result stays RETORNO_PROXIMA when the pendency check throws, so that declaration
			// is skipped and not written.
			int retornoOperacao = RETORNO_PROXIMA;
			int pendenciasAlerta = 0;
			int pendenciasErro = 0;
			try		
			{
				List<Pendencia> pendencias = ITRFacade.verificarPendencias(idenDeclaracao.getNirf().asString());
		        for (Pendencia pendencia : pendencias) 
		        { 
		        	// Severity 2 counts as an alert, and severities 3 and 5 count as errors; any
		        	// other severity is ignored. For severities [2, 3] this gives one alert and
		        	// one error.
		        	if ( pendencia.getSeveridade() == 2 ){    
		        		pendenciasAlerta++;
		        	}
		        	if ( pendencia.getSeveridade() == 3 || pendencia.getSeveridade() == 5 ){
		        		pendenciasErro++;
		        	}
		        }
		        // Repete enquanto o usuário pedir nova verificação das pendências
		        do{
		        	// Errors come before alerts: with one error and one alert,
		        	// confirmarExibirPendencias is shown. Neither that dialog nor exibirPendencias
		        	// returns RETORNO_GRAVAR, so a declaration with errors is never written for
		        	// delivery. With no pendencies the declaration goes straight to
		        	// RETORNO_GRAVAR.
		        	if ( pendenciasErro > 0 ){
		        		retornoOperacao = confirmarExibirPendencias(idenDeclaracao,position, size);
		        	}
		        	else if ( pendenciasAlerta > 0 ){
		        		retornoOperacao = confirmarGravar(idenDeclaracao, position, size);
		        	}
		        	else{
		        		retornoOperacao =  RETORNO_GRAVAR;
		        	}	        	
		        	if ( retornoOperacao == RETORNO_EXIBIR_PENDENCIAS ){
		        		retornoOperacao = exibirPendencias(idenDeclaracao);
		        	}
		        } while(retornoOperacao == RETORNO_VERIFICAR_PENDENCIAS);
			}
			catch (Exception e)
			{
				// Any exception thrown during the check, including those passed up through
				// exibirPendencias, ends here.
				IconLoader.exibirMensagem("110270", new String[]{idenDeclaracao.getNirf().getConteudoFormatado()});
				retornoOperacao = RETORNO_PROXIMA;
			}		
			return retornoOperacao;
		}
		
		@SneakyThrows
		public int exibirPendencias(IdentificadorDeclaracao dec)
	    {
			DeclaracaoITR declaracao = ITRFacade.obterDeclaracaoRepositorio(dec.getNirf().asString());
			PainelVerificarPendenciasPopup painelPendencias = new PainelVerificarPendenciasPopup(FabricaUtilitarios.verificarPendencias(declaracao));
			painelPendencias.loadPendencias();
			// The dialog is shown only when the repository returned a declaration, but the option
			// is read either way.
			if ( declaracao != null )
	      	  IconLoader.exibirDialogo(painelPendencias,true,"Relação de Pendências",false);
			
	  		// Option 1 asks the caller to check again. Option 2 opens the declaration and closes
	  		// the popup, option 3 calls finishReview, and any other option does nothing more;
	  		// those three paths all return RETORNO_CANCELAR, which stops the whole batch.
	  		switch (painelPendencias.getSelectedOption()) {
	  			case 2 : {
	  	          GerenciadorNavegacaoItr.abrirDeclaracao(declaracao.getIdentificadorDeclaracao(), false);
	  	          painelPendencias.closePopup();
	  	          break;
	  	        }
	  	        case 1 : {
	  	          return RETORNO_VERIFICAR_PENDENCIAS;
	  	        }
	  	        case 3 : {
	  	          painelPendencias.finishReview(declaracao.getIdentificadorDeclaracao());
	  	          return RETORNO_CANCELAR;
	  	        }
	  		}
	  		return RETORNO_CANCELAR;
	    }
		
		/**
		 * The message is wrapped at 60 characters with <br> tags. Option 2 leads to the pendency
		 * list, option 3 cancels the batch, and anything else skips this declaration.
		 */
		public int confirmarExibirPendencias(IdentificadorDeclaracao dec, int position, int size){
			PainelConfirmarExibirPendencias painel = new PainelConfirmarExibirPendencias(
	    											            dec.getNirf().getConteudoFormatado(),
	    											            dec.getNomeImovel().getConteudoFormatado(),
	    											            position,
	    											            size,
	    											            UtilitariosString.insereQuebraDeLinha(Mensagens.getMensagem("110120"),60,"<br>"), true);
			IconLoader.exibirDialogo(painel,true,"Gravar Declaração para Entrega à RFB",false);
			
			switch (painel.getSelectedOption())
			  {
			    case 2:
			      return RETORNO_EXIBIR_PENDENCIAS;
			    case 3:
			      return RETORNO_CANCELAR;
			  }
			return RETORNO_PROXIMA;
		}
		
		/**
		 * The message is wrapped at 80 characters with <br> tags. Option 1 writes the declaration,
		 * 2 shows the pendencies, 3 cancels the batch, and anything else skips it.
		 */
		public int confirmarGravar(IdentificadorDeclaracao dec, int position, int size){
			PainelConfirmarGravar painel = new PainelConfirmarGravar(
	    											            dec.getNirf().getConteudoFormatado(),
	    											            dec.getNomeImovel().getConteudoFormatado(),
	    											            position,
	    											            size,
	    											            UtilitariosString.insereQuebraDeLinha(Mensagens.getMensagem("110125"),80,"<br>"));
			IconLoader.exibirDialogo(painel,true,"Gravar Declaração para Entrega à RFB",false);
			
			switch (painel.getResposta())
			  {
			    case 1:
			      return RETORNO_GRAVAR;
			    case 2:
			      return RETORNO_EXIBIR_PENDENCIAS;
			    case 3:
			      return RETORNO_CANCELAR;
			  }
			return RETORNO_PROXIMA;
		}
		
		public int getQtdGravadas(){
			return qtdGravadas;
		}
	}
    
}
